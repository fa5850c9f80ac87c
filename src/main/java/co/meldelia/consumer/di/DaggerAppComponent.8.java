package co.meldelia.consumer.di;

import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.booking.di.BookingActivityBinder_BindBookingActivity$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindAddCardFragment$booking_zeerideRelease;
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
import co.meldelia.booking.ui.consent.ConsentDialogFragment;
import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment;
import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment;
import co.meldelia.booking.ui.payment.AddCardFragment;
import co.meldelia.booking.ui.selectstop.ReturnBookingFragment;
import co.meldelia.booking.ui.selectstop.SelectStopFragment;
import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment;
import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberFragment;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment;
import co.meldelia.comsumer.travelpasses.ui.AddFollowerFragment;
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment;
import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment;
import co.meldelia.comsumer.travelpasses.ui.RiderTicketDialogFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesFragment;
import co.meldelia.consumer.product.di.ProductActivityBinder_BindProductActivity$product_zeerideRelease;
import co.meldelia.consumer.product.ui.ProductActivity;
import com.meldelia.livetracking.di.LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease;
import com.meldelia.livetracking.ui.LiveTrackingActivity;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Factories that create the injector subcomponents for the booking, live tracking,
// product and travel pass screens.
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Builds the injector for a PelviRoBookingFragment inside an existing booking activity
   * subcomponent. Every injector it returns shares that one activity's bindings, so two fragments
   * in the same booking activity see the same activity-level objects.
   */
  public static final class PelviRoBookingFragmentSubcomponentFactory implements BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease.PelviRoBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    /**
     * The app component argument is accepted but not kept. Only the booking activity subcomponent
     * reaches the injector, so this fragment's bindings come through the activity level.
     */
    public PelviRoBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<PelviRoBookingFragment> create(
        PelviRoBookingFragment instance) {
      // A null fragment fails here with a NullPointerException before any injector is built. The
      // instance is used only for this check and is not passed to the injector.
      Preconditions.checkNotNull(instance);
      return new PelviRoBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SelectRiderFragment injectors. The booking activity subcomponent is final, so one
   * factory always serves the same activity for its whole life.
   */
  public static final class SelectRiderFragmentSubcomponentFactory implements BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease.SelectRiderFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectRiderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectRiderFragment> create(SelectRiderFragment instance) {
      // Null is rejected before construction. The rider fragment itself is not passed into the
      // injector.
      Preconditions.checkNotNull(instance);
      return new SelectRiderFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds ReturnBookingFragment injectors, tied to the same booking activity subcomponent as the
   * other booking screens.
   */
  public static final class ReturnBookingFragmentSubcomponentFactory implements BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease.ReturnBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public ReturnBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<ReturnBookingFragment> create(
        ReturnBookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReturnBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SingleBookingFragment injectors. Like PelviRoBookingFragment, it draws only on the
   * booking activity subcomponent and not on the app component directly.
   */
  public static final class SingleBookingFragmentSubcomponentFactory implements BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease.SingleBookingFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SingleBookingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SingleBookingFragment> create(
        SingleBookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SingleBookingFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds AddCardFragment injectors for the booking flow. The travel pass screens use
   * AddCreditCardFragmentSubcomponentFactory instead, which hangs off a different activity
   * subcomponent.
   */
  public static final class AddCardFragmentSubcomponentFactory implements BookingActivityModule_BindAddCardFragment$booking_zeerideRelease.AddCardFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public AddCardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddCardFragment> create(AddCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCardFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds EditPhoneNumberFragment injectors within the booking activity subcomponent.
   */
  public static final class EditPhoneNumberFragmentSubcomponentFactory implements BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease.EditPhoneNumberFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public EditPhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<EditPhoneNumberFragment> create(
        EditPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditPhoneNumberFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds VerifyPhoneNumberFragment injectors. Both phone number screens share one booking
   * activity subcomponent, so they see the same activity-level state.
   */
  public static final class VerifyPhoneNumberFragmentSubcomponentFactory implements BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease.VerifyPhoneNumberFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public VerifyPhoneNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<VerifyPhoneNumberFragment> create(
        VerifyPhoneNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VerifyPhoneNumberFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds CheckOutFragment injectors within the booking activity subcomponent.
   */
  public static final class CheckOutFragmentSubcomponentFactory implements BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease.CheckOutFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public CheckOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<CheckOutFragment> create(CheckOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckOutFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SelectStopFragment injectors within the booking activity subcomponent.
   */
  public static final class SelectStopFragmentSubcomponentFactory implements BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease.SelectStopFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectStopFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectStopFragment> create(SelectStopFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectStopFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * SelectSinglePassengerDialog is bound by the module method named
   * BingSelectSinglePassengerDialog. Search for that name when tracing where this factory is
   * registered.
   */
  public static final class SelectSinglePassengerDialogSubcomponentFactory implements BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease.SelectSinglePassengerDialogSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectSinglePassengerDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectSinglePassengerDialog> create(
        SelectSinglePassengerDialog instance) {
      Preconditions.checkNotNull(instance);
      return new SelectSinglePassengerDialogSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * SelectPassengersDialog is reached through the BindConcessionSelectorDialog binding, not a
   * method named after the dialog class. Renaming either side means following that module name.
   */
  public static final class SelectPassengersDialogSubcomponentFactory implements BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease.SelectPassengersDialogSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectPassengersDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectPassengersDialog> create(
        SelectPassengersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new SelectPassengersDialogSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SelectorBottomSheet injectors. It is kept separate from the SelectorFragment factory
   * below, because each type has its own binding.
   */
  public static final class SelectorBottomSheetSubcomponentFactory implements BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease.SelectorBottomSheetSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectorBottomSheetSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectorBottomSheet> create(SelectorBottomSheet instance) {
      Preconditions.checkNotNull(instance);
      return new SelectorBottomSheetSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds SelectorFragment injectors within the booking activity subcomponent.
   */
  public static final class SelectorFragmentSubcomponentFactory implements BookingActivityModule_BindSelectorFragment$booking_zeerideRelease.SelectorFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public SelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectorFragment> create(SelectorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectorFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * Builds MonthlyPaymentDialogFragment injectors within the booking activity subcomponent.
   */
  public static final class MonthlyPaymentDialogFragmentSubcomponentFactory implements BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease.MonthlyPaymentDialogFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public MonthlyPaymentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<MonthlyPaymentDialogFragment> create(
        MonthlyPaymentDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MonthlyPaymentDialogFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * SelectPaymentMethodDialogFragment comes from co.meldelia.base.ui but is bound from the booking
   * module. Unlike most fragment factories here, this one keeps the app component too, because its
   * injector is constructed from both the app component and the booking activity subcomponent.
   */
  public static final class BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory implements BookingActivityModule_BindSelectPaymentMethodDialogFragment$booking_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<SelectPaymentMethodDialogFragment> create(
        SelectPaymentMethodDialogFragment instance) {
      // The null check runs first, so a null dialog never causes an injector holding both
      // components to be built.
      Preconditions.checkNotNull(instance);
      return new BAM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl(appComponent, bookingActivitySubcomponent);
    }
  }

  /**
   * Builds ConsentDialogFragment injectors. The module binding is named
   * BindConsentDialogFramgment, and that is the name to search for.
   */
  public static final class ConsentDialogFragmentSubcomponentFactory implements BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease.ConsentDialogFragmentSubcomponent.Factory {
    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public ConsentDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<ConsentDialogFragment> create(
        ConsentDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConsentDialogFragmentSubcomponentImpl(bookingActivitySubcomponent);
    }
  }

  /**
   * BookingFragment is the other booking screen whose injector takes the app component directly as
   * well as the booking activity subcomponent. Both references are kept for that reason.
   */
  public static final class BookingFragmentSubcomponentFactory implements BookingActivityModule_BindBookingFragment$booking_zeerideRelease.BookingFragmentSubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public final BookingActivitySubcomponentImpl bookingActivitySubcomponent;

    public BookingFragmentSubcomponentFactory(AppComponentImpl appComponent,
        BookingActivitySubcomponentImpl bookingActivitySubcomponent) {
      this.appComponent = appComponent;
      this.bookingActivitySubcomponent = bookingActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<BookingFragment> create(BookingFragment instance) {
      // A null fragment stops here. Both stored components go into the injector, but the fragment
      // instance does not.
      Preconditions.checkNotNull(instance);
      return new BookingFragmentSubcomponentImpl(appComponent, bookingActivitySubcomponent);
    }
  }

  /**
   * Top of the booking chain. Each BookingActivity gets its own subcomponent from this factory,
   * and every booking fragment factory above is constructed with one such subcomponent.
   */
  public static final class BookingActivitySubcomponentFactory implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public BookingActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<BookingActivity> create(BookingActivity instance) {
      Preconditions.checkNotNull(instance);
      // The activity instance is passed into the subcomponent, so bindings inside it can depend on
      // that particular activity. A new activity instance gets a new subcomponent.
      return new BookingActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Builds the LiveTrackingActivity injector directly from the app component. No fragment
   * factories hang off it here.
   */
  public static final class LiveTrackingActivitySubcomponentFactory implements LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease.LiveTrackingActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public LiveTrackingActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<LiveTrackingActivity> create(LiveTrackingActivity instance) {
      // The activity is checked for null but not passed on, so the subcomponent is built from the
      // app component alone and holds no reference to this activity.
      Preconditions.checkNotNull(instance);
      return new LiveTrackingActivitySubcomponentImpl(appComponent);
    }
  }

  /**
   * Builds the ProductActivity injector from the app component.
   */
  public static final class ProductActivitySubcomponentFactory implements ProductActivityBinder_BindProductActivity$product_zeerideRelease.ProductActivitySubcomponent.Factory {
    public final AppComponentImpl appComponent;

    public ProductActivitySubcomponentFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<ProductActivity> create(ProductActivity instance) {
      Preconditions.checkNotNull(instance);
      // Like the booking activity, and unlike live tracking, the product activity instance is
      // handed to its subcomponent.
      return new ProductActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * The travel pass factories hang off PelviRoManagementActivitySubcomponentImpl rather than
   * the booking activity. A rider ticket dialog therefore sees that activity's bindings, not the
   * booking flow's.
   */
  public static final class RiderTicketDialogFragmentSubcomponentFactory implements PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease.RiderTicketDialogFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public RiderTicketDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<RiderTicketDialogFragment> create(
        RiderTicketDialogFragment instance) {
      // A null dialog is rejected here. Only the travel pass management subcomponent reaches the
      // injector.
      Preconditions.checkNotNull(instance);
      return new RiderTicketDialogFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds PelviRoItemListFragment injectors within the travel pass management activity
   * subcomponent.
   */
  public static final class PelviRoItemListFragmentSubcomponentFactory implements PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease.PelviRoItemListFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public PelviRoItemListFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<PelviRoItemListFragment> create(
        PelviRoItemListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PelviRoItemListFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds EditRiderFragment injectors within the travel pass management activity subcomponent.
   */
  public static final class EditRiderFragmentSubcomponentFactory implements PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease.EditRiderFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public EditRiderFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<EditRiderFragment> create(EditRiderFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditRiderFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds RepeatBookingFragment injectors. It sits under travel pass management, not under the
   * booking activity, even though it concerns bookings.
   */
  public static final class RepeatBookingFragmentSubcomponentFactory implements PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public RepeatBookingFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<RepeatBookingFragment> create(
        RepeatBookingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RepeatBookingFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds AddCreditCardFragment injectors for the travel pass screens. It is separate from the
   * booking flow's AddCardFragment factory.
   */
  public static final class AddCreditCardFragmentSubcomponentFactory implements PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public AddCreditCardFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddCreditCardFragment> create(
        AddCreditCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCreditCardFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * AddFollowerFragment is bound by the module method BinAddFollowerFragment. Search for that name
   * when tracing the binding.
   */
  public static final class AddFollowerFragmentSubcomponentFactory implements PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public AddFollowerFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<AddFollowerFragment> create(AddFollowerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddFollowerFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * Builds FollowMyRidesFragment injectors within the travel pass management activity
   * subcomponent.
   */
  public static final class FollowMyRidesFragmentSubcomponentFactory implements PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent.Factory {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent;

    public FollowMyRidesFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponent) {
      this.pelviRoManagementActivitySubcomponent = pelviRoManagementActivitySubcomponent;
    }

    @Override
    public final AndroidInjector<FollowMyRidesFragment> create(
        FollowMyRidesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FollowMyRidesFragmentSubcomponentImpl(pelviRoManagementActivitySubcomponent);
    }
  }

  /**
   * AutoTopUpFragment is bound by the module method BinAutoTopUpFragment. Like its siblings, it
   * keeps the travel pass management subcomponent and ignores the app component argument.
   */
  public static final class AutoTopUpFragmentSubcomponentFactory implements PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent.Factory {
    /**
     * This field is named pelviRoManagementActivity, while the sibling factories use
     * pelviRoManagementActivitySubcomponent. Search by both names when following references.
     */
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

    public AutoTopUpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
      this.pelviRoManagementActivity = pelviRoManagementActivity;
    }
  }
}
