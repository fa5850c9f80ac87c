package co.meldelia.consumer.di;

import androidx.lifecycle.ViewModelProvider;
import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.comsumer.travelpasses.di.PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_ProvideProductFactory;
import co.meldelia.comsumer.travelpasses.domain.GetPelviRoItemsUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.CancelAutoTopUpUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.CreatePaymentMethodUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.GetRidesLeftForPelviRoUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.UpdateAutoTopUpCardUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment;
import co.meldelia.comsumer.travelpasses.ui.AddFollowerFragment;
import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment;
import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment;
import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment;
import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment;
import co.meldelia.comsumer.travelpasses.ui.RiderTicketDialogFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoInfoFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesFragment;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewModel;
import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddCreditCardViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AddFollowerViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.AutoTopUpViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditRiderViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.EditPelviRoViewModel_Factory_Impl;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RepeatBookingViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.RiderTicketViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoInfoViewModel_Factory;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoItemListViewModel;
import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoItemListViewModel_Factory;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.product.di.ProductActivityBinder_BindProductActivity$product_zeerideRelease;
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCaseImpl_Factory;
import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.consumer.product.ui.ProductViewModel;
import co.meldelia.consumer.product.ui.ProductViewModel_Factory;
import co.meldelia.consumer.product.ui.ProductViewModel_Factory_Impl;
import co.meldelia.consumer.product.ui.tag.TagViewModel;
import co.meldelia.consumer.product.ui.tag.TagViewModel_Factory;
import co.meldelia.consumer.timetable.TimeTableViewModel;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory_Impl;
import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper_Factory;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.mapper.TimeTableMapper_Factory;
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetPassengerTypeNameByIdUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetProductByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase_Factory;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.viewmodel.ViewModelFactory_Factory;
import co.meldelia.webview.ui.WebViewActivity;
import com.meldelia.livetracking.ui.LiveTrackingActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/*
 * Generated dependency-injection component. Wires the subcomponents for the product,
 * travel pass management and rider ticket screens, and provides their injectors and
 * view model factories.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Per-activity graph for ProductActivity. A new instance is built for each injected activity,
     * so the DoubleCheck bindings below live as long as that activity's graph. App-level providers
     * are borrowed from appComponent and shared across activities.
     */
    public static final class ProductActivitySubcomponentImpl
            implements ProductActivityBinder_BindProductActivity$product_zeerideRelease.ProductActivitySubcomponent {
        public final AppComponentImpl appComponent;
        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCaseFactory;
        public final InstanceFactory productViewModelFactoryProvider;
        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCaseFactory;
        public final Provider activityProvider;
        public final Provider getLocationFromAddressUseCaseImplProvider;
        public final InstanceFactory timeTableViewModelFactoryProvider;
        public final MapFactory assistedViewModelFactories;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        /**
         * Everything is wired here, but nothing is instantiated yet: each factory builds its
         * object only when get() is called. A field that a later factory takes, such as the
         * eligible-stops factory or activityProvider, must be assigned before that factory is
         * constructed. Otherwise the factory captures null.
         */
        public ProductActivitySubcomponentImpl(AppComponentImpl appComponent, ProductActivity activity) {
            this.appComponent = appComponent;
            Provider meldeliaService = appComponent.meldeliaService;
            GetProductsForTagUseCaseImpl_Factory getProductsForTagUseCaseFactory =
                    new GetProductsForTagUseCaseImpl_Factory(meldeliaService);
            GetTransportMangerInfoUseCase_Factory getTransportMangerInfoUseCaseFactory =
                    new GetTransportMangerInfoUseCase_Factory(meldeliaService);
            // Passed to both the ProductViewModel and TimeTableViewModel factories. It is
            // unscoped, so each view model still gets its own use case instance.
            this.getEligibleStopsForProductUseCaseFactory = new GetEligibleStopsForProductUseCaseImpl_Factory(meldeliaService);
            Provider shareManager = appComponent.shareManager;
            Provider marketRepository = appComponent.marketRepository;
            Provider navigator = appComponent.navigator;
            Provider intercomService = appComponent.intercomService;
            Provider trackingService = appComponent.segmentTrackingService;
            ProductViewModel_Factory productViewModelFactory = new ProductViewModel_Factory(shareManager,
                    marketRepository, navigator, intercomService, meldeliaService, trackingService,
                    getProductsForTagUseCaseFactory, getTransportMangerInfoUseCaseFactory,
                    this.getEligibleStopsForProductUseCaseFactory);
            // Assisted view model. InstanceFactory always returns this same wrapper, and the map
            // stores the wrapper itself. The caller supplies the assisted arguments when it
            // creates the view model.
            productViewModelFactoryProvider = InstanceFactory.create(new ProductViewModel_Factory_Impl(productViewModelFactory));
            Provider timeTableMeldeliaService = appComponent.meldeliaService;
            TimeTableMapper_Factory timeTableMapperFactory = TimeTableMapper_Factory.create();
            getTimeTableUseCaseFactory = new GetTimeTableUseCaseImpl_Factory(timeTableMeldeliaService, timeTableMapperFactory);
            // DoubleCheck caches the first result, so every consumer in this graph sees one
            // activity reference.
            activityProvider = DoubleCheck.provider(InstanceFactory.create(activity));
            // Scoped to this subcomponent, so there is one use case per activity graph. It
            // receives the activity provider, so it lives only as long as this graph.
            getLocationFromAddressUseCaseImplProvider =
                    DoubleCheck.provider(new GetLocationFromAddressUseCaseImpl_Factory(activityProvider));
            Provider timeTableNavigator = appComponent.navigator;
            Provider productRepository = appComponent.productRepository;
            LiveTrackingMapper_Factory liveTrackingMapperFactory = LiveTrackingMapper_Factory.create();
            Provider timeTableTrackingService = appComponent.segmentTrackingService;
            TimeTableViewModel_Factory timeTableViewModelFactory = new TimeTableViewModel_Factory(
                    this.getEligibleStopsForProductUseCaseFactory, getTimeTableUseCaseFactory,
                    getLocationFromAddressUseCaseImplProvider, timeTableNavigator, productRepository,
                    liveTrackingMapperFactory, timeTableTrackingService);
            timeTableViewModelFactoryProvider = InstanceFactory.create(new TimeTableViewModel_Factory_Impl(timeTableViewModelFactory));
            // Sized for the two assisted factories put below. MapFactory calls get() on each
            // provider when the map is requested, so the values are the factory wrappers, not view
            // models.
            MapFactory.Builder builder = new MapFactory.Builder<>(2);
            builder.put(ProductViewModel.class, productViewModelFactoryProvider);
            builder.put(TimeTableViewModel.class, timeTableViewModelFactoryProvider);
            assistedViewModelFactories = builder.build();
            // Non-assisted view models go in a provider map instead, so each one is built only
            // when asked for. The size of 1 matches the single TagViewModel entry.
            MapProviderFactory.Builder tagBuilder = new MapProviderFactory.Builder<>(1);
            tagBuilder.put(TagViewModel.class, TagViewModel_Factory.create());
            MapProviderFactory savedStateViewModelProviders = tagBuilder.build();
            // SingleCheck memoizes without locking. Concurrent first calls may build the factory
            // more than once, but later calls return one cached instance.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(assistedViewModelFactories, savedStateViewModelProviders));
        }

        @Override
        public final void inject(ProductActivity activity) {
            AppComponentImpl appComponent = this.appComponent;
            // Uses the application-level injector, so anything this activity injects resolves only
            // app-wide bindings. This subcomponent declares no fragment injectors of its own.
            activity.androidInjector = appComponent.activityInjector();
            // Providers here are raw types, so each get() result needs a cast to the field's type.
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.viewModelFactory =
                    (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Per-activity graph for PelviRoManagementActivity. It is also the parent that every
     * fragment subcomponent below reads its bindings from. A new instance is built per injected
     * activity, so its scoped view models and use cases are shared only within one activity.
     */
    public static final class PelviRoManagementActivitySubcomponentImpl
            implements PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease.PelviRoManagementActivitySubcomponent {
        /**
         * Field initializers run before the constructor body, so this reference is set before the
         * anonymous providers below capture it.
         */
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl = this;
        public final AppComponentImpl appComponent;
        public final Provider pelviRoDetailFragmentInjector;
        public final Provider selectPaymentMethodFragmentInjector;
        public final Provider pelviRoInfoFragmentInjector;
        public final Provider editPelviRoFragmentInjector;
        public final Provider autoTopUpFragmentInjector;
        public final Provider followMyRidesFragmentInjector;
        public final Provider addFollowerFragmentInjector;
        public final Provider addCreditCardFragmentInjector;
        public final Provider repeatBookingFragmentInjector;
        public final Provider editRiderFragmentInjector;
        public final Provider pelviroItemListFragmentInjector;
        public final Provider riderTicketDialogFragmentInjector;
        public final InstanceFactory editPelviRoViewModelFactoryProvider;
        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCaseFactory;
        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCaseFactory;
        public final InstanceFactory activityInstance;
        public final Provider activityProvider;
        public final Provider getLocationFromAddressUseCaseImplProvider;
        public final InstanceFactory timeTableViewModelFactoryProvider;
        public final MapFactory assistedViewModelFactories;
        public final Provider getPelviRoInfoByIdProvider;
        public final Provider getPelviRoItemsUseCaseProvider;
        public final Provider getPassengerTypeNameByIdUseCaseProvider;
        public final Provider getRidesLeftForPelviRoUseCaseProvider;
        public final PelviRoModule_ProvideProductFactory productFactory;
        public final Provider pelviRoDetailViewModelProvider;
        public final CancelAutoTopUpUseCaseImpl_Factory cancelAutoTopUpUseCaseFactory;
        public final Provider updateAutoTopUpCardUseCaseProvider;
        public final AutoTopUpViewModel_Factory autoTopUpViewModelFactory;
        public final Provider createPaymentMethodUseCaseProvider;
        public final AddCreditCardViewModel_Factory addCreditCardViewModelFactory;
        public final RemoveFollowerUseCase_Factory removeFollowerUseCaseFactory;
        public final FollowMyRidesViewModel_Factory followMyRidesViewModelFactory;
        public final AddFollowerViewModel_Factory addFollowerViewModelFactory;
        public final RepeatBookingViewModel_Factory repeatBookingViewModelFactory;
        public final PelviRoInfoViewModel_Factory pelviRoInfoViewModelFactory;
        public final EditRiderViewModel_Factory editRiderViewModelFactory;
        public final Provider riderTicketViewModelProvider;
        public final MapProviderFactory viewModelProviders;
        public final Provider injectingSavedStateViewModelFactoryProvider;
        public final Provider viewModelFactoryProvider;

        public PelviRoManagementActivitySubcomponentImpl(AppComponentImpl appComponent, PelviRoManagementActivity activity) {
            this.appComponent = appComponent;
            // Fragment subcomponent factories, created when a fragment is injected.
            pelviRoDetailFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    // Each get() returns a new factory and nothing is cached. Every fragment
                    // injection therefore starts a fresh subcomponent that is bound to this
                    // activity graph.
                    return new PelviRoDetailFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            selectPaymentMethodFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new SelectPaymentMethodDialogFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            pelviRoInfoFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new PelviRoInfoFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            editPelviRoFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new EditPelviRoFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            autoTopUpFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AutoTopUpFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            followMyRidesFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new FollowMyRidesFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            addFollowerFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AddFollowerFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            addCreditCardFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new AddCreditCardFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            repeatBookingFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new RepeatBookingFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            this.editRiderFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new EditRiderFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            this.pelviroItemListFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new PelviRoItemListFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            riderTicketDialogFragmentInjector = new Provider() {
                @Override
                public Object get() {
                    return new RiderTicketDialogFragmentSubcomponentFactory(pelviRoManagementActivitySubcomponentImpl);
                }
            };
            Provider applicationContext = appComponent.provideApplicationContextProvider;
            Provider editBookingUseCase = appComponent.editBookingUseCase;
            Provider trackingService = appComponent.segmentTrackingService;
            EditPelviRoViewModel_Factory editPelviRoViewModelFactory =
                    new EditPelviRoViewModel_Factory(applicationContext, editBookingUseCase, trackingService);
            // Assisted factory, kept in the same form as the TimeTableViewModel one. It goes in
            // the assisted map, not the plain provider map.
            editPelviRoViewModelFactoryProvider =
                    InstanceFactory.create(new EditPelviRoViewModel_Factory_Impl(editPelviRoViewModelFactory));
            Provider meldeliaService = appComponent.meldeliaService;
            getEligibleStopsForProductUseCaseFactory = new GetEligibleStopsForProductUseCaseImpl_Factory(meldeliaService);
            TimeTableMapper_Factory timeTableMapperFactory = TimeTableMapper_Factory.create();
            getTimeTableUseCaseFactory = new GetTimeTableUseCaseImpl_Factory(meldeliaService, timeTableMapperFactory);
            // The unscoped instance is kept as a field because the product factory further down
            // takes it directly. It must be assigned before that factory is built. Both this and
            // the DoubleCheck wrapper yield the same activity.
            activityInstance = InstanceFactory.create(activity);
            activityProvider = DoubleCheck.provider(activityInstance);
            getLocationFromAddressUseCaseImplProvider =
                    DoubleCheck.provider(new GetLocationFromAddressUseCaseImpl_Factory(activityProvider));
            Provider navigator = appComponent.navigator;
            Provider productRepository = appComponent.productRepository;
            LiveTrackingMapper_Factory liveTrackingMapperFactory = LiveTrackingMapper_Factory.create();
            Provider timeTableTrackingService = appComponent.segmentTrackingService;
            TimeTableViewModel_Factory timeTableViewModelFactory = new TimeTableViewModel_Factory(
                    getEligibleStopsForProductUseCaseFactory, getTimeTableUseCaseFactory,
                    getLocationFromAddressUseCaseImplProvider, navigator, productRepository, liveTrackingMapperFactory,
                    timeTableTrackingService);
            this.timeTableViewModelFactoryProvider =
                    InstanceFactory.create(new TimeTableViewModel_Factory_Impl(timeTableViewModelFactory));
            MapFactory.Builder builder = new MapFactory.Builder<>(2);
            builder.put(EditPelviRoViewModel.class, editPelviRoViewModelFactoryProvider);
            builder.put(TimeTableViewModel.class, this.timeTableViewModelFactoryProvider);
            assistedViewModelFactories = builder.build();
            Provider pelviRoRepository = appComponent.pelviRoRepository;
            Provider getRepurchaseOptionsByIdUseCase = appComponent.getRepurchaseOptionsByIdUseCase;
            // Scoped, so the detail view model and any later consumer in this activity share one
            // GetPelviRoInfoById instance.
            this.getPelviRoInfoByIdProvider = DoubleCheck.provider(
                    new co.meldelia.comsumer.travelpasses.domain.GetPelviRoInfoByIdImpl_Factory(pelviRoRepository,
                            getRepurchaseOptionsByIdUseCase));
            Provider pelviRoItemsRepository = appComponent.pelviRoRepository;
            Provider riderRepository = appComponent.riderRepository;
            this.getPelviRoItemsUseCaseProvider = DoubleCheck.provider(
                    new GetPelviRoItemsUseCaseImpl_Factory(pelviRoItemsRepository, riderRepository));
            Provider passengerTypeRepository = appComponent.passengerTypeRepository;
            getPassengerTypeNameByIdUseCaseProvider =
                    DoubleCheck.provider(new GetPassengerTypeNameByIdUseCaseImpl_Factory(passengerTypeRepository));
            Provider ridesLeftMeldeliaService = appComponent.meldeliaService;
            getRidesLeftForPelviRoUseCaseProvider =
                    DoubleCheck.provider(new GetRidesLeftForPelviRoUseCaseImpl_Factory(ridesLeftMeldeliaService));
            Provider productByIdRepository = appComponent.productRepository;
            DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
            GetProductByIdUseCase_Factory getProductByIdUseCaseFactory =
                    new GetProductByIdUseCase_Factory(productByIdRepository, ioDispatcherFactory);
            // Takes the activity instance and is unscoped, so each consumer triggers the module
            // method again. The detail, info and edit-rider factories all take this same factory.
            productFactory = new PelviRoModule_ProvideProductFactory(activityInstance);
            Provider transportManagerMeldeliaService = appComponent.meldeliaService;
            GetTransportMangerInfoUseCase_Factory getTransportMangerInfoUseCaseFactory =
                    new GetTransportMangerInfoUseCase_Factory(transportManagerMeldeliaService);
            Provider detailNavigator = appComponent.navigator;
            Provider detailTrackingService = appComponent.segmentTrackingService;
            Provider intercomService = appComponent.intercomService;
            GetRidersForProductPurchaseUseCaseImpl_Factory getRidersForProductPurchaseUseCase =
                    appComponent.getRidersForProductPurchaseUseCase;
            Provider sharedPreferenceHelper = appComponent.sharedPreferenceHelper;
            Provider detailApplicationContext = appComponent.provideApplicationContextProvider;
            // Scoped with DoubleCheck, so there is exactly one PelviRoDetailViewModel per
            // activity graph. This provider is also passed to the FollowMyRides, PelviRoInfo
            // and EditRider factories and registered in the view model map. All of them therefore
            // share that single instance, and it must exist before those factories are built.
            pelviRoDetailViewModelProvider = DoubleCheck.provider(new PelviRoDetailViewModel_Factory(
                    this.getPelviRoInfoByIdProvider, this.getPelviRoItemsUseCaseProvider,
                    getPassengerTypeNameByIdUseCaseProvider, getRidesLeftForPelviRoUseCaseProvider, detailNavigator,
                    detailTrackingService, intercomService, getRidersForProductPurchaseUseCase,
                    getProductByIdUseCaseFactory, productFactory, sharedPreferenceHelper,
                    getTransportMangerInfoUseCaseFactory, detailApplicationContext));
            Provider autoTopUpMeldeliaService = appComponent.meldeliaService;
            // Unscoped, unlike the update-card use case next to it. Each AutoTopUpViewModel gets a
            // fresh cancel use case but shares one update use case per activity.
            cancelAutoTopUpUseCaseFactory = new CancelAutoTopUpUseCaseImpl_Factory(autoTopUpMeldeliaService);
            updateAutoTopUpCardUseCaseProvider =
                    DoubleCheck.provider(new UpdateAutoTopUpCardUseCaseImpl_Factory(autoTopUpMeldeliaService));
            GetCreditCardsForUserUseCaseImpl_Factory getCreditCardsForUserUseCase = appComponent.getCreditCardsForUserUseCase;
            Provider autoTopUpPelviRoRepository = appComponent.pelviRoRepository;
            Provider marketRepository = appComponent.marketRepository;
            autoTopUpViewModelFactory = new AutoTopUpViewModel_Factory(cancelAutoTopUpUseCaseFactory,
                    getCreditCardsForUserUseCase, updateAutoTopUpCardUseCaseProvider, autoTopUpPelviRoRepository,
                    marketRepository);
            Provider paymentApplicationContext = appComponent.provideApplicationContextProvider;
            Provider paymentMeldeliaService = appComponent.meldeliaService;
            Provider paymentMethodDao = appComponent.paymentMethodDao;
            GetUserUseCaseImpl_Factory getUserUseCaseFactory = appComponent.getUserUseCaseImplProvider;
            // Scoped, so every AddCreditCardViewModel in this activity shares one
            // CreatePaymentMethodUseCase. It reuses the marketRepository and travel pass
            // repository providers fetched for auto top-up, which are the same app-level
            // providers.
            createPaymentMethodUseCaseProvider = DoubleCheck.provider(new CreatePaymentMethodUseCaseImpl_Factory(
                    paymentApplicationContext, marketRepository, autoTopUpPelviRoRepository, paymentMeldeliaService,
                    paymentMethodDao, getUserUseCaseFactory));
            Provider creditCardMarketRepository = appComponent.marketRepository;
            Provider creditCardPelviRoRepository = appComponent.pelviRoRepository;
            addCreditCardViewModelFactory = new AddCreditCardViewModel_Factory(createPaymentMethodUseCaseProvider,
                    creditCardMarketRepository, creditCardPelviRoRepository);
            Provider followerRepository = appComponent.followerRepository;
            // Unscoped: each FollowMyRidesViewModel built below receives its own
            // RemoveFollowerUseCase.
            removeFollowerUseCaseFactory = new RemoveFollowerUseCase_Factory(followerRepository);
            Provider followMyRidesFollowerRepository = appComponent.followerRepository;
            GetUserUseCaseImpl_Factory followMyRidesGetUserUseCaseFactory = appComponent.getUserUseCaseImplProvider;
            followMyRidesViewModelFactory = new FollowMyRidesViewModel_Factory(followMyRidesFollowerRepository,
                    removeFollowerUseCaseFactory, followMyRidesGetUserUseCaseFactory, pelviRoDetailViewModelProvider);
            Provider addFollowerUseCase = appComponent.addFollowerUseCase;
            addFollowerViewModelFactory = new AddFollowerViewModel_Factory(addFollowerUseCase);
            Provider repeatBookingApplicationContext = appComponent.provideApplicationContextProvider;
            Provider repeatBookingEditBookingUseCase = appComponent.editBookingUseCase;
            Provider repeatBookingTrackingService = appComponent.segmentTrackingService;
            Provider repeatBookingPelviRoRepository = appComponent.pelviRoRepository;
            repeatBookingViewModelFactory = new RepeatBookingViewModel_Factory(repeatBookingApplicationContext,
                    repeatBookingEditBookingUseCase, repeatBookingTrackingService, repeatBookingPelviRoRepository);
            Provider infoPelviRoRepository = appComponent.pelviRoRepository;
            Provider infoNavigator = appComponent.navigator;
            pelviRoInfoViewModelFactory = new PelviRoInfoViewModel_Factory(infoPelviRoRepository, productFactory,
                    pelviRoDetailViewModelProvider, infoNavigator);
            Provider editRiderRiderRepository = appComponent.riderRepository;
            Provider editRiderPelviRoRepository = appComponent.pelviRoRepository;
            GetUserUseCaseImpl_Factory editRiderGetUserUseCaseFactory = appComponent.getUserUseCaseImplProvider;
            editRiderViewModelFactory = new EditRiderViewModel_Factory(editRiderRiderRepository, productFactory,
                    pelviRoDetailViewModelProvider, editRiderPelviRoRepository, editRiderGetUserUseCaseFactory);
            Provider aesUtil = appComponent.aesUtil;
            Provider riderTicketNavigator = appComponent.navigator;
            Provider riderTicketMeldeliaService = appComponent.meldeliaService;
            // Scoped, so every request for RiderTicketViewModel in this activity returns the same
            // object. That holds even across several RiderTicketDialogFragment instances and
            // through either view model factory.
            riderTicketViewModelProvider = DoubleCheck.provider(
                    new RiderTicketViewModel_Factory(aesUtil, riderTicketNavigator, riderTicketMeldeliaService));
            // Sized for the ten entries below. The map holds providers: unscoped entries create a
            // new view model on each get(), and the DoubleCheck entries (detail and rider ticket)
            // return their cached one.
            MapProviderFactory.Builder viewModelBuilder = new MapProviderFactory.Builder<>(10);
            viewModelBuilder.put(PelviRoDetailViewModel.class, pelviRoDetailViewModelProvider);
            viewModelBuilder.put(AutoTopUpViewModel.class, autoTopUpViewModelFactory);
            viewModelBuilder.put(AddCreditCardViewModel.class, addCreditCardViewModelFactory);
            viewModelBuilder.put(FollowMyRidesViewModel.class, followMyRidesViewModelFactory);
            viewModelBuilder.put(AddFollowerViewModel.class, addFollowerViewModelFactory);
            viewModelBuilder.put(RepeatBookingViewModel.class, repeatBookingViewModelFactory);
            viewModelBuilder.put(PelviRoInfoViewModel.class, pelviRoInfoViewModelFactory);
            viewModelBuilder.put(EditRiderViewModel.class, editRiderViewModelFactory);
            // The create() factory takes no dependencies here, so it can be registered without any
            // wiring.
            viewModelBuilder.put(PelviRoItemListViewModel.class, PelviRoItemListViewModel_Factory.create());
            viewModelBuilder.put(RiderTicketViewModel.class, riderTicketViewModelProvider);
            viewModelProviders = viewModelBuilder.build();
            // Activity-facing factory. It sees both the assisted map and the plain provider map,
            // so all twelve view model classes can be resolved through it.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(assistedViewModelFactories, viewModelProviders));
            // Fragment-facing factory. It is given only the plain provider map; the assisted
            // EditPelviRo and TimeTable factories are not passed to it. DoubleCheck keeps one
            // instance per activity graph.
            viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(viewModelProviders));
        }

        @Override
        public final void inject(PelviRoManagementActivity activity) {
            // A new dispatching injector is built on every call. Each RiderTicketDialogFragment
            // injection builds another one with the same contents.
            activity.androidInjector = createAndroidInjector();
            AppComponentImpl appComponent = this.appComponent;
            activity.trackingService = (TrackingService) appComponent.segmentTrackingService.get();
            activity.navigator = (Navigator) appComponent.navigator.get();
            activity.viewModelFactory =
                    (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }

        /**
         * Combines the app-level activity injectors with this activity's fragment injectors, so
         * anything hosted here can be injected through one map. Lookup is by the exact class key;
         * a class not listed has no injector here.
         */
        public final DispatchingAndroidInjector createAndroidInjector() {
            // Sized for the entries below: 8 activity injectors plus 12 fragment injectors, 20 in
            // all.
            MapBuilder builder = new MapBuilder<>(20);
            AppComponentImpl appComponent = this.appComponent;
            Provider loginActivityInjector = appComponent.loginActivityInjector;
            Map contributions = builder.contributions;
            contributions.put(LoginActivity.class, loginActivityInjector);
            contributions.put(HomeActivity.class, appComponent.homeActivityInjector);
            contributions.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            contributions.put(EntryActivity.class, appComponent.entryActivityInjector);
            contributions.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            contributions.put(ProductActivity.class, appComponent.productActivityInjector);
            contributions.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            contributions.put(BookingActivity.class, appComponent.bookingActivityInjector);
            // Fragment entries point at this subcomponent's providers. Each lookup yields a new
            // subcomponent factory tied to this activity graph.
            contributions.put(PelviRoDetailFragment.class, pelviRoDetailFragmentInjector);
            contributions.put(SelectPaymentMethodDialogFragment.class, selectPaymentMethodFragmentInjector);
            contributions.put(PelviRoInfoFragment.class, pelviRoInfoFragmentInjector);
            contributions.put(EditPelviRoFragment.class, editPelviRoFragmentInjector);
            contributions.put(AutoTopUpFragment.class, autoTopUpFragmentInjector);
            contributions.put(FollowMyRidesFragment.class, followMyRidesFragmentInjector);
            contributions.put(AddFollowerFragment.class, addFollowerFragmentInjector);
            contributions.put(AddCreditCardFragment.class, addCreditCardFragmentInjector);
            contributions.put(RepeatBookingFragment.class, repeatBookingFragmentInjector);
            contributions.put(EditRiderFragment.class, editRiderFragmentInjector);
            contributions.put(PelviRoItemListFragment.class, pelviroItemListFragmentInjector);
            contributions.put(RiderTicketDialogFragment.class, riderTicketDialogFragmentInjector);
            Map map = builder.build();
            // The second map is keyed by class name. Leaving it empty means the injector finds
            // factories only by Class key.
            Map emptyMap = Collections.emptyMap();
            return new DispatchingAndroidInjector<>(map, emptyMap);
        }
    }

    /**
     * Per-fragment graph for RiderTicketDialogFragment. It holds only its parent, so every binding
     * and scoped instance comes from the hosting activity's graph.
     */
    public static final class RiderTicketDialogFragmentSubcomponentImpl
            implements PelviRoModule_BindRiderTicketDialogFragment$travelpasses_zeerideRelease.RiderTicketDialogFragmentSubcomponent {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl;

        public RiderTicketDialogFragmentSubcomponentImpl(
                PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl) {
            this.pelviRoManagementActivitySubcomponentImpl = pelviRoManagementActivitySubcomponentImpl;
        }

        @Override
        public final void inject(RiderTicketDialogFragment fragment) {
            PelviRoManagementActivitySubcomponentImpl subcomponent = this.pelviRoManagementActivitySubcomponentImpl;
            // Built from the parent, so the dialog can inject its own children with the same
            // activity and fragment injectors.
            fragment.androidInjector = subcomponent.createAndroidInjector();
            // Takes the plain provider-map factory, not the saved-state one the activity receives.
            // Behind it, the scoped provider returns one cached RiderTicketViewModel per activity
            // graph.
            fragment.viewModelFactory = (ViewModelProvider.Factory) subcomponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Holds only its parent activity subcomponent, so any bindings it uses resolve against that
     * activity's graph.
     */
    public static final class PelviRoItemListFragmentSubcomponentImpl
            implements PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease.PelviRoItemListFragmentSubcomponent {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivitySubcomponentImpl;
    }
}
