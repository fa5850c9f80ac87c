package co.meldelia.consumer.di;

import co.meldelia.api.config.UrlProvider;
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment;
import co.meldelia.comsumer.travelpasses.ui.AddFollowerFragment;
import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment;
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment;
import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment;
import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoInfoFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesFragment;
import co.meldelia.consumer.home.di.HomeBinder_BindHomeActivity$home_zeerideRelease;
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetPastBookingsUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetTravelPassesUseCaseImpl_Factory;
import co.meldelia.consumer.home.domain.usecase.GetTravelPlanForRatingUseCaseImpl_Factory;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.home.ui.account.AccountViewModel;
import co.meldelia.consumer.home.ui.account.AccountViewModel_Factory;
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel;
import co.meldelia.consumer.home.ui.market.SelectMarketViewModel_Factory;
import co.meldelia.consumer.home.ui.myrides.MyRidesViewModel;
import co.meldelia.consumer.home.ui.myrides.MyRidesViewModel_Factory;
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManagerImpl_Factory;
import co.meldelia.consumer.home.ui.rides.RidesViewModel;
import co.meldelia.consumer.home.ui.rides.RidesViewModel_Factory;
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel;
import co.meldelia.consumer.home.ui.search.viewModel.SearchViewModel_Factory;
import co.meldelia.consumer.home.ui.ticket.TicketViewModel;
import co.meldelia.consumer.home.ui.ticket.TicketViewModel_Factory;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.consumer.ui.EntryActivityViewModel;
import co.meldelia.consumer.ui.EntryActivityViewModel_Factory;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.data.repository.RiderRepositoryImpl_Factory;
import co.meldelia.core.data.repository.TravelplanRepositoryImpl_Factory;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.repository.PaymentMethodRepository;
import co.meldelia.core.domain.usecase.GetProductByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.viewmodel.ViewModelFactory;
import co.meldelia.core.viewmodel.ViewModelFactory_Factory;
import co.meldelia.webview.di.WebViewBinder_BindActivity$webview_zeerideRelease;
import co.meldelia.webview.ui.WebViewActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * This fragment subcomponent holds only its parent activity subcomponent, and takes both its
   * injector and its view model factory from there.
   */
  public static final class PelviRoItemListFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease.PelviRoItemListFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoItemListFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoItemListFragment fragment) {
      // Injections on nested fragments resolve through the activity subcomponent's bindings, not
      // the app-level injector.
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      // The providers are raw types, so get() returns Object and the cast is required. The factory
      // comes from the parent activity subcomponent and is not built per fragment.
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class EditRiderFragmentSubcomponentImpl
      implements PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease.EditRiderFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public EditRiderFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(EditRiderFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class RepeatBookingFragmentSubcomponentImpl
      implements PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease.RepeatBookingFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public RepeatBookingFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(RepeatBookingFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class AddCreditCardFragmentSubcomponentImpl
      implements PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease.AddCreditCardFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AddCreditCardFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AddCreditCardFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class AddFollowerFragmentSubcomponentImpl
      implements PelviRoModule_BinAddFollowerFragment$travelpasses_zeerideRelease.AddFollowerFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AddFollowerFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AddFollowerFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class FollowMyRidesFragmentSubcomponentImpl
      implements PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease.FollowMyRidesFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public FollowMyRidesFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(FollowMyRidesFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class AutoTopUpFragmentSubcomponentImpl
      implements PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public AutoTopUpFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(AutoTopUpFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  public static final class EditPelviRoFragmentSubcomponentImpl
      implements PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public EditPelviRoFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(EditPelviRoFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      // Unlike its siblings, this fragment receives only the asynchronous-state factory and no
      // ViewModelFactory. Changing which field the fragment reads needs a matching change here.
      fragment.savedStateViewModelFactory = (InjectingSavedStateViewModelFactory) pelviRoManagementComponent.savedStateViewModelFactoryProvider.get();
    }
  }

  public static final class PelviRoInfoFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoInfoFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoInfoFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * This is the only fragment subcomponent that also holds the app component. The payment method
   * repository is taken from app level, while the injector still comes from the activity.
   */
  public static final class TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl
      implements PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent {
    public final AppComponentImpl appComponent;

    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.appComponent = appComponent;
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(SelectPaymentMethodDialogFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      // The repository is read from the app component on every inject, not from the travel pass
      // activity.
      fragment.paymentMethodRepository = (PaymentMethodRepository) appComponent.paymentMethodRepository.get();
    }
  }

  public static final class PelviRoDetailFragmentSubcomponentImpl
      implements PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease.PelviRoDetailFragmentSubcomponent {
    public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent;

    public PelviRoDetailFragmentSubcomponentImpl(PelviRoManagementActivitySubcomponentImpl pelviRoManagementComponent) {
      this.pelviRoManagementComponent = pelviRoManagementComponent;
    }

    @Override
    public final void inject(PelviRoDetailFragment fragment) {
      fragment.androidInjector = pelviRoManagementComponent.dispatchingAndroidInjectorOfObject();
      fragment.viewModelFactory = (ViewModelFactory) pelviRoManagementComponent.viewModelFactoryProvider.get();
    }
  }

  /**
   * Each EntryActivity subcomponent builds its own view model map and factories in the
   * constructor, so memoized instances live as long as this object.
   */
  public static final class EntryActivitySubcomponentImpl
      implements EntryActivityBinder_BindEntryActivity$app_zeerideRelease.EntryActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public final Provider entryActivityViewModelProvider;

    public final MapProviderFactory viewModelProviderMapProvider;

    public final Provider viewModelFactoryProvider;

    public final Provider savedStateViewModelFactoryProvider;

    public EntryActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      Provider marketRepository = appComponent.marketRepository;
      GetUserUseCaseImpl_Factory getUserUseCase = appComponent.getUserUseCase;
      // DoubleCheck memoizes the first instance with locking. Every lookup through this
      // subcomponent returns the same EntryActivityViewModel, which is shared by both view model
      // factories built below.
      this.entryActivityViewModelProvider = DoubleCheck.provider(new EntryActivityViewModel_Factory(marketRepository, getUserUseCase));
      // The builder is sized for the single entry put below.
      MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
      builder.put(EntryActivityViewModel.class, this.entryActivityViewModelProvider);
      viewModelProviderMapProvider = builder.build();
      // DoubleCheck gives one ViewModelFactory per EntryActivity subcomponent, over a map with the
      // single entry EntryActivityViewModel.
      viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelProviderMapProvider));
      // No assisted view model factories are bound for this activity.
      Provider emptyAssistedFactories = MapFactory.emptyMapProvider();
      // SingleCheck memoizes without locking, so concurrent first calls may each build a factory.
      // The asynchronous view model factories share the same view model map as
      // viewModelFactoryProvider, so both resolve EntryActivityViewModel to the one memoized
      // instance.
      savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(emptyAssistedFactories, viewModelProviderMapProvider));
    }

    @Override
    public final void inject(EntryActivity activity) {
      // EntryActivity and WebViewActivity use the app component's activity injector. HomeActivity
      // uses its own subcomponent injector, which is the one that can reach the fragment factories
      // built in its constructor.
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.viewModelFactory = (ViewModelFactory) viewModelFactoryProvider.get();
      // Navigator and tracking service come from app-level providers, so whether they are shared
      // depends on how the app component scopes them.
      activity.navigator = (Navigator) appComponent.navigatorProvider.get();
      // The asynchronous-state factory is memoized with SingleCheck, so repeated injects of the
      // same subcomponent get the same instance.
      activity.savedStateViewModelFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
    }
  }

  /**
   * This holds no state of its own. Every dependency is read from the app component at inject
   * time.
   */
  public static final class WebViewActivitySubcomponentImpl
      implements WebViewBinder_BindActivity$webview_zeerideRelease.WebViewActivitySubcomponent {
    public final AppComponentImpl appComponent;

    public WebViewActivitySubcomponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Every value is looked up again on each inject call.
     */
    @Override
    public final void inject(WebViewActivity activity) {
      activity.androidInjector = appComponent.activityInjector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.navigator = (Navigator) appComponent.navigatorProvider.get();
      // A new GetUserUseCaseImpl is built on every inject, over the app's user repository, rather
      // than taken from appComponent.getUserUseCase.
      activity.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepository.get());
      activity.marketRepository = (MarketRepository) appComponent.marketRepository.get();
      activity.urlProvider = (UrlProvider) appComponent.urlProvider.get();
    }
  }

  /**
   * Fragment factories, view model factories and use case factories are all wired in the
   * constructor. Only the two DoubleCheck-wrapped view models and the ViewModelFactory are
   * memoized.
   */
  public static final class HomeActivitySubcomponentImpl
      implements HomeBinder_BindHomeActivity$home_zeerideRelease.HomeActivitySubcomponent {
    /**
     * The anonymous Provider classes below need a reference to this subcomponent. Inside them,
     * `this` means the Provider itself, so they capture `self` instead. The field is initialized
     * before the constructor body runs, so it is never null when those providers call get().
     */
    public final HomeActivitySubcomponentImpl self = this;

    public final AppComponentImpl appComponent;

    public final Provider ridesFragmentInjectorFactoryProvider;

    public final Provider myRidesFragmentInjectorFactoryProvider;

    public final Provider nextRidesFragmentInjectorFactoryProvider;

    public final Provider pastBookingsFragmentInjectorFactoryProvider;

    public final Provider searchFragmentInjectorFactoryProvider;

    public final Provider accountFragmentInjectorFactoryProvider;

    public final Provider selectMarketFragmentInjectorFactoryProvider;

    public final Provider ticketFragmentInjectorFactoryProvider;

    public final Provider travelPassesFragmentInjectorFactoryProvider;

    public final Provider rideRatingFragmentInjectorFactoryProvider;

    public final Provider addCommentFragmentInjectorFactoryProvider;

    public final Provider searchViewModelProvider;

    public final AccountViewModel_Factory accountViewModelFactory;

    public final GetNextRidesUseCaseImpl_Factory getNextRidesUseCaseFactory;

    public final GetTravelPassesUseCaseImpl_Factory getTravelPassesUseCaseFactory;

    public final TravelPlanActionManagerImpl_Factory travelPlanActionManagerFactory;

    public final GetTravelPlanForRatingUseCaseImpl_Factory getTravelPlanForRatingUseCaseFactory;

    public final RidesViewModel_Factory ridesViewModelFactory;

    public final MyRidesViewModel_Factory myRidesViewModelFactory;

    public final SelectMarketViewModel_Factory selectMarketViewModelFactory;

    public final Provider ticketViewModelProvider;

    public final MapProviderFactory viewModelProviderMapProvider;

    public final Provider viewModelFactoryProvider;

    public final AddCommentUseCaseImpl_Factory addCommentUseCaseFactory;

    public HomeActivitySubcomponentImpl(AppComponentImpl appComponent) {
      // The order matters from here on. Each factory below is passed into later ones, so a factory
      // must be assigned before anything that uses it.
      this.appComponent = appComponent;
      // Fragment injector factories, created lazily when the activity's injector asks for them.
      ridesFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new RidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      myRidesFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new MyRidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      nextRidesFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new NextRidesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      pastBookingsFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new PastBookingsFragmentSubcomponentFactory(appComponent, self);
        }
      };
      searchFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new SearchFragmentSubcomponentFactory(appComponent, self);
        }
      };
      accountFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new AccountFragmentSubcomponentFactory(appComponent, self);
        }
      };
      selectMarketFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new SelectMarketFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.ticketFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new TicketFragmentSubcomponentFactory(appComponent, self);
        }
      };
      travelPassesFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new TravelPassesFragmentSubcomponentFactory(appComponent, self);
        }
      };
      this.rideRatingFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new RideRatingFragmentSubcomponentFactory(appComponent, self);
        }
      };
      addCommentFragmentInjectorFactoryProvider = new Provider() {
        @Override
        public Object get() {
          return new AddCommentFragmentSubcomponentFactory(appComponent, self);
        }
      };
      Provider searchPrimarySource = appComponent.searchPrimarySourceProvider;
      Provider searchSecondarySource = appComponent.searchSecondarySourceProvider;
      Provider searchNavigator = appComponent.navigatorProvider;
      Provider searchTrackingService = appComponent.segmentTrackingService;
      // SearchViewModel is memoized, so its sources, navigator and tracking service are read once
      // per HomeActivity subcomponent.
      searchViewModelProvider = DoubleCheck.provider(new SearchViewModel_Factory(searchPrimarySource, searchSecondarySource, searchNavigator, searchTrackingService));
      Provider navigator = appComponent.navigatorProvider;
      GetUserUseCaseImpl_Factory getUserUseCase = appComponent.getUserUseCase;
      LogoutUseCaseImpl_Factory logoutUseCase = appComponent.logoutUseCase;
      Provider trackingService = appComponent.segmentTrackingService;
      Provider intercomService = appComponent.intercomService;
      Provider getPurchasedBusinessesUseCase = appComponent.getPurchasedBusinessesUseCase;
      GetSelectedMarketUseCaseImpl_Factory getSelectedMarketUseCase = appComponent.getSelectedMarketUseCase;
      Provider applicationContext = appComponent.applicationContext;
      // The account view model depends on eight app-level providers, passed in the order the
      // factory's constructor declares.
      accountViewModelFactory = new AccountViewModel_Factory(navigator, getUserUseCase, logoutUseCase, trackingService, intercomService, getPurchasedBusinessesUseCase, getSelectedMarketUseCase, applicationContext);
      TravelplanRepositoryImpl_Factory travelplanRepository = appComponent.travelplanRepository;
      // This factory is kept in a field because both RidesViewModel and MyRidesViewModel are built
      // from it. Replacing it here changes both view models.
      this.getNextRidesUseCaseFactory = new GetNextRidesUseCaseImpl_Factory(travelplanRepository, getUserUseCase);
      Provider pelviRoRepository = appComponent.pelviRoRepository;
      Provider getRepurchaseOptionsByIdUseCase = appComponent.getRepurchaseOptionsByIdUseCase;
      getTravelPassesUseCaseFactory = new GetTravelPassesUseCaseImpl_Factory(pelviRoRepository, getRepurchaseOptionsByIdUseCase, getUserUseCase);
      Provider marketRepository = appComponent.marketRepository;
      Provider getEligibleJourneysForProductPurchaseUseCase = appComponent.getEligibleJourneysForProductPurchaseUseCase;
      this.travelPlanActionManagerFactory = new TravelPlanActionManagerImpl_Factory(navigator, trackingService, marketRepository, getEligibleJourneysForProductPurchaseUseCase);
      Provider apiService = appComponent.apiService;
      getTravelPlanForRatingUseCaseFactory = new GetTravelPlanForRatingUseCaseImpl_Factory(apiService, getUserUseCase);
      Provider productSource = appComponent.productSourceProvider;
      // An unscoped dispatcher factory is used here, so each GetProductByIdUseCase built from it
      // asks for the IO dispatcher again.
      DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
      GetProductByIdUseCase_Factory getProductByIdUseCaseFactory = new GetProductByIdUseCase_Factory(productSource, ioDispatcherFactory);
      // These locals reuse the factories already built above, so rides, my rides and past bookings
      // all go through the same use case factories.
      GetNextRidesUseCaseImpl_Factory getNextRidesUseCase = this.getNextRidesUseCaseFactory;
      GetUserUseCaseImpl_Factory userUseCase = appComponent.getUserUseCase;
      TravelPlanActionManagerImpl_Factory travelPlanActionManager = this.travelPlanActionManagerFactory;
      Provider ridesNavigator = appComponent.navigatorProvider;
      Provider ridesApplicationContext = appComponent.applicationContext;
      // The argument order follows the RidesViewModel_Factory constructor. Swapping two arguments
      // of the same type would still compile.
      ridesViewModelFactory = new RidesViewModel_Factory(getNextRidesUseCase, getTravelPassesUseCaseFactory, userUseCase, travelPlanActionManager, getTravelPlanForRatingUseCaseFactory, getProductByIdUseCaseFactory, ridesNavigator, ridesApplicationContext);
      TravelplanRepositoryImpl_Factory pastTravelplanRepository = appComponent.travelplanRepository;
      GetPastBookingsUseCaseImpl_Factory getPastBookingsUseCaseFactory = new GetPastBookingsUseCaseImpl_Factory(pastTravelplanRepository, userUseCase);
      // This reuses the same next-rides and action manager factories as RidesViewModel.
      this.myRidesViewModelFactory = new MyRidesViewModel_Factory(getNextRidesUseCase, getPastBookingsUseCaseFactory, travelPlanActionManager);
      GetSelectableMarketsUseCaseImpl_Factory getSelectableMarketsUseCase = appComponent.getSelectableMarketsUseCase;
      SetSelectedMarketUseCaseImpl_Factory setSelectedMarketUseCase = appComponent.setSelectedMarketUseCase;
      GetSelectedMarketUseCaseImpl_Factory selectedMarketUseCase = appComponent.getSelectedMarketUseCase;
      Provider marketTrackingService = appComponent.segmentTrackingService;
      // The selected-market use case is passed twice in effect: once through the selectable-market
      // factory's own wiring and once here directly.
      selectMarketViewModelFactory = new SelectMarketViewModel_Factory(getSelectableMarketsUseCase, setSelectedMarketUseCase, selectedMarketUseCase, marketTrackingService);
      Provider riderApiService = appComponent.apiService;
      Provider riderDao = appComponent.riderDao;
      Provider pelviRoInfoDao = appComponent.pelviRoInfoDao;
      // The rider repository factory is unscoped. It is only reachable through the memoized
      // TicketViewModel, so it is built once for each TicketViewModel instance.
      RiderRepositoryImpl_Factory riderRepositoryFactory = new RiderRepositoryImpl_Factory(riderApiService, userUseCase, riderDao, pelviRoInfoDao);
      Provider aesUtil = appComponent.aesUtil;
      Provider urlProvider = appComponent.urlProvider;
      // TicketViewModel is memoized, so its rider repository, AES utility and URL provider are
      // resolved once per HomeActivity subcomponent.
      this.ticketViewModelProvider = DoubleCheck.provider(new TicketViewModel_Factory(aesUtil, ridesNavigator, urlProvider, riderRepositoryFactory));
      // The builder is sized for six entries, matching the six put calls below. A new view model
      // binding needs both a put here and this count raised.
      MapProviderFactory.Builder builder = MapProviderFactory.builder(6);
      builder.put(SearchViewModel.class, searchViewModelProvider);
      // AccountViewModel, RidesViewModel, MyRidesViewModel and SelectMarketViewModel are added as
      // plain factories without DoubleCheck. Each get() therefore builds a new instance.
      // SearchViewModel and TicketViewModel are wrapped, so they stay one instance per
      // HomeActivity subcomponent.
      builder.put(AccountViewModel.class, accountViewModelFactory);
      builder.put(RidesViewModel.class, ridesViewModelFactory);
      builder.put(MyRidesViewModel.class, this.myRidesViewModelFactory);
      builder.put(SelectMarketViewModel.class, selectMarketViewModelFactory);
      builder.put(TicketViewModel.class, this.ticketViewModelProvider);
      this.viewModelProviderMapProvider = builder.build();
      // One ViewModelFactory per HomeActivity subcomponent, backed by the six-entry map. A view
      // model class missing from that map has no binding here.
      viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(this.viewModelProviderMapProvider));
      Provider commentApplicationContext = appComponent.applicationContext;
      Provider commentApiService = appComponent.apiService;
      Provider commentSource = appComponent.commentSourceProvider;
      // The add-comment use case factory is built after the view model map and is not put into it.
      addCommentUseCaseFactory = new AddCommentUseCaseImpl_Factory(commentApplicationContext, commentApiService, commentSource);
    }

    @Override
    public final void inject(HomeActivity activity) {
      // This uses the subcomponent's own injector, so fragments inside HomeActivity are injected
      // through the fragment factory providers above.
      activity.androidInjector = injector();
      activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
      activity.navigator = (Navigator) appComponent.navigatorProvider.get();
    }
  }
}
