package co.meldelia.consumer.di;
import co.meldelia.api.config.UrlProvider;
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.booking.di.BookingActivityBinder_BindBookingActivity$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindAddCardFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSelectorFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.booking.ui.BookingFragment;
import co.meldelia.booking.ui.SelectorBottomSheet;
import co.meldelia.booking.ui.SelectorFragment;
import co.meldelia.booking.ui.SingleBookingFragment;
import co.meldelia.booking.ui.PelviRoBookingFragment;
import co.meldelia.booking.ui.checkout.CheckOutFragment;
import co.meldelia.booking.ui.concessions.SelectPassengersDialog;
import co.meldelia.booking.ui.concessions.SelectSinglePassengerDialog;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment;
import co.meldelia.booking.ui.consent.ConsentDialogFragment;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment;
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment;
import co.meldelia.booking.ui.payment.AddCardFragment;
import co.meldelia.booking.ui.selectstop.ReturnBookingFragment;
import co.meldelia.booking.ui.selectstop.SelectStopFragment;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.product.di.ProductActivityBinder_BindProductActivity$product_zeerideRelease;
import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.mapper.TimelineMapper_Factory;
import co.meldelia.core.domain.repository.PaymentMethodRepository;
import co.meldelia.core.domain.repository.TimelineDataRepository_Factory;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.viewmodel.ViewModelFactory;
import co.meldelia.webview.ui.WebViewActivity;
import com.meldelia.livetracking.di.LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease;
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase_Factory;
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase_Factory;
import com.meldelia.livetracking.ui.LiveTrackingActivity;
import com.meldelia.livetracking.ui.LiveTrackingViewModel;
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory;
import com.meldelia.livetracking.ui.LiveTrackingViewModel_Factory_Impl;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Each nested SubcomponentImpl injects exactly one screen class. The
 * booking fragment and dialog types all reach their dependencies through one shared
 * BookingActivitySubcomponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Graph for one BookingActivity. Its providers are fields, so every fragment subcomponent
   * created from this instance pulls from the same providers rather than building its own.
   */
  public static final class BookingActivitySubcomponentImpl implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent {
    public final BookingActivitySubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    /**
     * This provider is registered under BookingFragment.class in injector(), so BookingFragment
     * instances are injected through it.
     */
    public final Provider bookingActivityBinderProvider;

    public final Provider consentDialogFragmentProvider;

    public final Provider selectPaymentMethodDialogFragmentProvider;

    public final Provider monthlyPaymentDialogFragmentProvider;

    public final Provider selectorFragmentProvider;

    public final Provider selectorBottomSheetProvider;

    public final Provider selectPassengersDialogProvider;

    public final Provider selectSinglePassengerDialogProvider;

    public final Provider selectStopFragmentProvider;

    public final Provider checkOutFragmentProvider;

    public final Provider verifyPhoneNumberFragmentProvider;

    public final Provider editPhoneNumberFragmentProvider;

    public final Provider addCardFragmentProvider;

    public final Provider singleBookingFragmentProvider;

    public final Provider returnBookingFragmentProvider;

    public final Provider selectRiderFragmentProvider;

    public final Provider pelviRoBookingFragmentProvider;

    public final Provider alreadyPurchasedFragmentProvider;

    // Activity injectors from the app component plus the fragment injectors of the booking flow.
    public final DispatchingAndroidInjector injector() {
      // The capacity of 26 matches the puts below: 8 activity entries plus 18 booking fragment and
      // dialog entries. The number only presizes the map, so update it together with the entries.
      MapBuilder builder = new MapBuilder<>(26);
      AppComponentImpl appComponent = this.appComponent;
      Provider loginProvider = appComponent.loginActivitySubcomponentFactoryProvider;
      // Entries go straight into the builder's backing map. Putting the same class twice keeps
      // only the last provider and raises no error.
      Map contributions = builder.contributions;
      // The activity entries are copied from the app component, so this map is a superset of the
      // app-level activity map.
      contributions.put(LoginActivity.class, loginProvider);
      contributions.put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider);
      contributions.put(WebViewActivity.class, appComponent.webViewActivitySubcomponentFactoryProvider);
      contributions.put(EntryActivity.class, appComponent.entryActivitySubcomponentFactoryProvider);
      contributions.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivitySubcomponentFactoryProvider);
      contributions.put(ProductActivity.class, appComponent.productActivitySubcomponentFactoryProvider);
      contributions.put(LiveTrackingActivity.class, appComponent.liveTrackingActivitySubcomponentFactoryProvider);
      contributions.put(BookingActivity.class, appComponent.bookingActivitySubcomponentFactoryProvider);
      // Keys are exact classes. DispatchingAndroidInjector looks up the instance's runtime class,
      // so a subclass of a listed fragment does not match its parent's entry.
      contributions.put(BookingFragment.class, bookingActivityBinderProvider);
      contributions.put(ConsentDialogFragment.class, consentDialogFragmentProvider);
      contributions.put(SelectPaymentMethodDialogFragment.class, selectPaymentMethodDialogFragmentProvider);
      contributions.put(MonthlyPaymentDialogFragment.class, monthlyPaymentDialogFragmentProvider);
      contributions.put(SelectorFragment.class, selectorFragmentProvider);
      contributions.put(SelectorBottomSheet.class, selectorBottomSheetProvider);
      contributions.put(SelectPassengersDialog.class, selectPassengersDialogProvider);
      contributions.put(SelectSinglePassengerDialog.class, selectSinglePassengerDialogProvider);
      contributions.put(SelectStopFragment.class, selectStopFragmentProvider);
      contributions.put(CheckOutFragment.class, checkOutFragmentProvider);
      contributions.put(VerifyPhoneNumberFragment.class, verifyPhoneNumberFragmentProvider);
      contributions.put(EditPhoneNumberFragment.class, editPhoneNumberFragmentProvider);
      contributions.put(AddCardFragment.class, this.addCardFragmentProvider);
      contributions.put(SingleBookingFragment.class, singleBookingFragmentProvider);
      contributions.put(ReturnBookingFragment.class, returnBookingFragmentProvider);
      contributions.put(SelectRiderFragment.class, selectRiderFragmentProvider);
      contributions.put(PelviRoBookingFragment.class, pelviRoBookingFragmentProvider);
      contributions.put(AlreadyPurchasedFragment.class, alreadyPurchasedFragmentProvider);
      Map injectorFactories = builder.build();
      // There are no string-keyed bindings, so only class-keyed lookups can succeed.
      Map injectorFactoriesWithStringKeys = Collections.emptyMap();
      // A new map and injector are built on every call. Each fragment injected below makes one
      // call, so fragments share providers but never the injector object.
      return new DispatchingAndroidInjector<>(injectorFactories, injectorFactoriesWithStringKeys);
    }
  }

  /**
   * Injects AlreadyPurchasedFragment. Like most booking types below, it sets two fields.
   * androidInjector comes from the booking activity, so children of this fragment resolve against
   * the booking map. viewModelFactory comes from the activity's shared provider.
   */
  public static final class AlreadyPurchasedFragmentSubcomponentImpl implements BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease.AlreadyPurchasedFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public AlreadyPurchasedFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // The cast assumes the dispatching injector chose this subcomponent by the instance's exact
      // class. Any other type fails with ClassCastException.
      AlreadyPurchasedFragment fragment = (AlreadyPurchasedFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      // Every booking fragment and dialog that takes a viewModelFactory gets it from this one
      // provider, so changing its binding affects the whole booking flow.
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects PelviRoBookingFragment with the same two fields as AlreadyPurchasedFragment.
   */
  public static final class PelviRoBookingFragmentSubcomponentImpl implements BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease.PelviRoBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public PelviRoBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      PelviRoBookingFragment fragment = (PelviRoBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects SelectRiderFragment with the same two fields as the other booking fragments.
   */
  public static final class SelectRiderFragmentSubcomponentImpl implements BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease.SelectRiderFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectRiderFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectRiderFragment fragment = (SelectRiderFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects ReturnBookingFragment with the same two fields as the other booking fragments.
   */
  public static final class ReturnBookingFragmentSubcomponentImpl implements BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease.ReturnBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public ReturnBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ReturnBookingFragment fragment = (ReturnBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects SingleBookingFragment with the same two fields as the other booking fragments.
   */
  public static final class SingleBookingFragmentSubcomponentImpl implements BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SingleBookingFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SingleBookingFragment fragment = (SingleBookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects AddCardFragment with the same two fields as the other booking fragments.
   */
  public static final class AddCardFragmentSubcomponentImpl implements BookingActivityModule_BindAddCardFragment$booking_zeerideRelease.AddCardFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public AddCardFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      AddCardFragment fragment = (AddCardFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects EditPhoneNumberFragment with the same two fields as the other booking fragments.
   */
  public static final class EditPhoneNumberFragmentSubcomponentImpl implements BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public EditPhoneNumberFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      EditPhoneNumberFragment fragment = (EditPhoneNumberFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Injects VerifyPhoneNumberFragment with the same two fields as the other booking fragments.
   */
  public static final class VerifyPhoneNumberFragmentSubcomponentImpl implements BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public VerifyPhoneNumberFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      VerifyPhoneNumberFragment fragment = (VerifyPhoneNumberFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * CheckOutFragment is the only booking fragment that also receives an
   * InjectingSavedStateViewModelFactory, besides the plain ViewModelFactory. Both come from
   * booking activity providers.
   */
  public static final class CheckOutFragmentSubcomponentImpl implements BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease.CheckOutFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public CheckOutFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      CheckOutFragment fragment = (CheckOutFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
      fragment.savedStateViewModelFactory = (InjectingSavedStateViewModelFactory) bookingActivitySubcomponentImpl.injectingSavedStateViewModelFactory.get();
    }
  }

  /**
   * Injects SelectStopFragment with the same two fields as the other booking fragments.
   */
  public static final class SelectStopFragmentSubcomponentImpl implements BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease.SelectStopFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectStopFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectStopFragment fragment = (SelectStopFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * Bound through the module entry BingSelectSinglePassengerDialog. When tracing this binding,
   * search by the dialog class rather than the module entry name.
   */
  public static final class SelectSinglePassengerDialogSubcomponentImpl implements BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease.SelectSinglePassengerDialogSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectSinglePassengerDialogSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectSinglePassengerDialog dialog = (SelectSinglePassengerDialog) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      dialog.androidInjector = bookingActivitySubcomponentImpl.injector();
      dialog.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * SelectPassengersDialog is bound through the module entry BindConcessionSelectorDialog. The
   * module entry name and the dialog class differ.
   */
  public static final class SelectPassengersDialogSubcomponentImpl implements BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease.SelectPassengersDialogSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectPassengersDialogSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectPassengersDialog dialog = (SelectPassengersDialog) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      dialog.androidInjector = bookingActivitySubcomponentImpl.injector();
      dialog.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  public static final class SelectorBottomSheetSubcomponentImpl implements BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease.SelectorBottomSheetSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectorBottomSheetSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      // The fields are assigned in the reverse order from the other types. The two writes are
      // independent, so the order has no effect.
      SelectorBottomSheet sheet = (SelectorBottomSheet) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      sheet.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
      sheet.androidInjector = bookingActivitySubcomponentImpl.injector();
    }
  }

  public static final class SelectorFragmentSubcomponentImpl implements BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectorFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectorFragment fragment = (SelectorFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * MonthlyPaymentDialogFragment receives only androidInjector. No ViewModelFactory is set for
   * this type.
   */
  public static final class MonthlyPaymentDialogFragmentSubcomponentImpl implements BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease.MonthlyPaymentDialogFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public MonthlyPaymentDialogFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ((MonthlyPaymentDialogFragment) instance).androidInjector = bookingActivitySubcomponentImpl.injector();
    }
  }

  /**
   * Holds the app component as well, because the payment method repository comes from an app-level
   * provider rather than from the booking activity. This dialog gets no ViewModelFactory.
   */
  public static final class SelectPaymentMethodDialogFragmentSubcomponentImpl implements BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public SelectPaymentMethodDialogFragmentSubcomponentImpl(AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      SelectPaymentMethodDialogFragment fragment = (SelectPaymentMethodDialogFragment) instance;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.paymentMethodRepository = (PaymentMethodRepository) appComponent.paymentMethodRepositoryProvider.get();
    }
  }

  public static final class ConsentDialogFragmentSubcomponentImpl implements BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public ConsentDialogFragmentSubcomponentImpl(BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      ConsentDialogFragment fragment = (ConsentDialogFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
    }
  }

  /**
   * BookingFragment also holds the app component, because urlProvider is an app-level binding
   * while its viewModelFactory comes from the booking activity.
   */
  public static final class BookingFragmentSubcomponentImpl implements BookingActivityModule_BindBookingFragment$booking_zeerideRelease.BookingFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

    public BookingFragmentSubcomponentImpl(AppComponentImpl appComponent, BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
    }

    @Override
    public final void inject(Object instance) {
      BookingFragment fragment = (BookingFragment) instance;
      BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this.bookingActivitySubcomponentImpl;
      fragment.androidInjector = bookingActivitySubcomponentImpl.injector();
      fragment.viewModelFactory = (ViewModelFactory) bookingActivitySubcomponentImpl.paymentViewModelProvider.get();
      fragment.urlProvider = (UrlProvider) appComponent.urlProviderProvider.get();
    }
  }

  /**
   * Graph for one LiveTrackingActivity. The constructor assembles the factory chain once, and
   * later inject calls only read from it.
   */
  public static final class LiveTrackingActivitySubcomponentImpl implements LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease.LiveTrackingActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final InstanceFactory liveTrackingViewModelFactoryProvider;

    public final Provider savedStateViewModelFactoryProvider;

    public LiveTrackingActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      // The chain is built in this order. The timeline mapper, API service and market repository
      // feed the timeline repository. That repository and the default dispatcher feed the
      // grouped-timeline use case. The poller feeds the live tracking use case. Both use cases
      // feed the view model factory.
      TimelineMapper_Factory timelineMapperFactory = TimelineMapper_Factory.create();
      Provider apiServiceProvider = appComponent.apiServiceProvider;
      Provider marketRepositoryProvider = appComponent.marketRepositoryProvider;
      TimelineDataRepository_Factory timelineDataRepositoryFactory = new TimelineDataRepository_Factory(timelineMapperFactory, apiServiceProvider, marketRepositoryProvider);
      DispatchersModule_ProvideDefaultDispatcherFactory defaultDispatcherFactory = DispatchersModule_ProvideDefaultDispatcherFactory.create();
      GetTimelineGroupedByLoopIdUseCase_Factory timelineGroupedFactory = new GetTimelineGroupedByLoopIdUseCase_Factory(timelineDataRepositoryFactory,
          defaultDispatcherFactory);
      Provider liveTrackingPollerProvider = appComponent.liveTrackingPollerProvider;
      GetLiveTrackingUseCase_Factory liveTrackingUseCaseFactory = new GetLiveTrackingUseCase_Factory(liveTrackingPollerProvider);
      LiveTrackingViewModel_Factory liveTrackingViewModelFactory = new LiveTrackingViewModel_Factory(timelineGroupedFactory, liveTrackingUseCaseFactory);
      // Wrapping in InstanceFactory makes every get() return this same assisted factory object.
      this.liveTrackingViewModelFactoryProvider = InstanceFactory.create(new LiveTrackingViewModel_Factory_Impl(liveTrackingViewModelFactory));
      InstanceFactory emptyMap = MapFactory.EMPTY;
      // The capacity is 1 because LiveTrackingViewModel is the only assisted entry.
      MapFactory.Builder builder = new MapFactory.Builder<>(1);
      builder.put(LiveTrackingViewModel.class, this.liveTrackingViewModelFactoryProvider);
      MapFactory assistedFactories = builder.build();
      // The second map is empty, so no view model here is provided without assisted injection.
      InstanceFactory emptyViewModelMap = MapFactory.EMPTY;
      // SingleCheck memoizes the first result without locking. Concurrent first calls can build
      // more than one instance; after that, get() returns the cached one.
      savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(assistedFactories, emptyViewModelMap));
    }

    @Override
    public final void inject(Object instance) {
      LiveTrackingActivity activity = (LiveTrackingActivity) instance;
      AppComponentImpl appComponent = this.appComponent;
      // Uses the app-level activity injector, not a booking one. Fragments hosted by
      // LiveTrackingActivity resolve against the app component's map only.
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingServiceProvider.get();
      // The factory built above maps only LiveTrackingViewModel, so that is the one view model
      // class it has a binding for.
      activity.abstractFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
    }
  }

  public static final class ProductActivitySubcomponentImpl implements ProductActivityBinder_BindProductActivity$product_zeerideRelease.ProductActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final GetEligibleStopsForProductUseCaseImpl_Factory eligibleStopsFactory;

    public final InstanceFactory productInstance$productInstanceFactory;

    public final GetTimeTableUseCaseImpl_Factory timeTableUseCaseFactory;

    public final Provider activityProvider;

    public final Provider productProvider;

    public final InstanceFactory viewModelInstanceFactory;

    public final MapFactory productMapFactory;

    public final Provider locationFromAddressProvider;
  }
}
