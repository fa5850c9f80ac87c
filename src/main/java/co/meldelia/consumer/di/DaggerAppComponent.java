package co.meldelia.consumer.di;

import co.meldelia.ApiModule;
import co.meldelia.ApiModule_ProvideGson$api_zeerideReleaseFactory;
import co.meldelia.ApiModule_ProvideRetrofit$api_zeerideReleaseFactory;
import co.meldelia.ApiModule_ProvideMeldeliaService$api_zeerideReleaseFactory;
import co.meldelia.HttpClientModule;
import co.meldelia.HttpClientModule_ProvidesOkClient$api_zeerideReleaseFactory;
import co.meldelia.api.config.UrlProvider;
import co.meldelia.base.util.ShareManagerImpl_Factory;
import co.meldelia.booking.di.BookingActivityBinder_BindBookingActivity$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_ProvideProductFactory;
import co.meldelia.booking.di.BookingActivityModule_ProvideStripeFactory;
import co.meldelia.booking.domain.payment.usecase.AuthenticatePaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.payment.usecase.ConfirmPaymentUseCaseStripe_Factory;
import co.meldelia.booking.domain.usecase.CreatePassReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.CreatePelviRoReservationUseCase_Factory;
import co.meldelia.booking.domain.usecase.GetBookingDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPaymentProviderDataUseCaseImpl_Factory;
import co.meldelia.booking.domain.usecase.GetPelviRoInfoByIdImpl_Factory;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl_Factory;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.booking.ui.ReturnBookingViewModel_Factory;
import co.meldelia.booking.ui.SingleBookingViewModel_Factory;
import co.meldelia.booking.ui.PelviRoBookingViewModel_Factory;
import co.meldelia.booking.ui.checkout.CheckoutViewModel_Factory;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedViewModel_Factory;
import co.meldelia.booking.ui.consent.ConsentViewModel_Factory;
import co.meldelia.booking.ui.payment.directdebit.DirectDebitFormViewModel_Factory;
import co.meldelia.booking.ui.selectstop.SelectStopViewModel_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.AddFollowerUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCaseImpl_Factory;
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.consumer.MeldeliaApp;
import co.meldelia.consumer.api.interceptor.ErrorInterceptorImpl_Factory;
import co.meldelia.consumer.config.UrlProviderImpl_Factory;
import co.meldelia.consumer.home.data.PlacesDataSource_Factory;
import co.meldelia.consumer.home.data.PelviRoDataSource_Factory;
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCaseImpl_Factory;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.navigation.NavigatorImpl_Factory;
import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.consumer.timetable.TimeTableViewModel_Factory;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.auth.AuthInterceptorImpl_Factory;
import co.meldelia.core.data.datasource.PelviRoInfoDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.UserRemoteDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.UserStore_Factory;
import co.meldelia.core.data.datasource.nextrides.BookingsDataSourceImpl_Factory;
import co.meldelia.core.data.datasource.registrationstate.RegistrationStateDataSourceImpl_Factory;
import co.meldelia.core.data.repository.FollowerRepositoryImpl_Factory;
import co.meldelia.core.data.repository.MarketRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PassengerTypeRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PaymentMethodRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PushTokenRepositoryImpl_Factory;
import co.meldelia.core.data.repository.RegistrationStateRepositoryImpl_Factory;
import co.meldelia.core.data.repository.RiderRepositoryImpl_Factory;
import co.meldelia.core.data.repository.PelviRoRepositoryImpl_Factory;
import co.meldelia.core.data.repository.TravelplanRepositoryImpl_Factory;
import co.meldelia.core.data.repository.UserRepositoryImpl_Factory;
import co.meldelia.core.di.DataModule;
import co.meldelia.core.di.DataModule_ProvideDatabaseFactory;
import co.meldelia.core.di.DataModule_ProvidePaymentMethodDaoFactory;
import co.meldelia.core.di.DataModule_ProvideRiderDaoFactory;
import co.meldelia.core.di.DataModule_ProvideRiderRepositoryFactory;
import co.meldelia.core.di.DataModule_ProvidePelviRoInfoDaoFactory;
import co.meldelia.core.di.DataModule_ProvideTravelplanDaoFactory;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.TopActivityProviderImpl_Factory;
import co.meldelia.core.domain.repository.ProductRepositoryImpl_Factory;
import co.meldelia.core.domain.steam.ErrorStreamImpl_Factory;
import co.meldelia.core.domain.usecase.CheckForUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.CreateRequestSignUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetCreditCardsForUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetPurchasedBusinessesUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetReservationByIdUseCase_Factory;
import co.meldelia.core.domain.usecase.GetRiderListUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetRidersForProductPurchaseUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetTimeTableUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.LoginUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.LogoutUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.RegisterUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.RequestPasswordUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.ResendVerificationCodeUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.VerifiyPhoneNumberUseCaseImpl_Factory;
import co.meldelia.core.encryption.AESUtil_Factory;
import co.meldelia.core.notification.NotificationManagerWrapper_Factory;
import co.meldelia.core.tracking.IntercomService;
import co.meldelia.core.util.SharedPreferenceHelper_Factory;
import co.meldelia.tracking.service.IntercomServiceImpl_Factory;
import co.meldelia.tracking.service.SegmentTrackingService_Factory;
import co.meldelia.webview.ui.WebViewActivity;

import com.meldelia.livetracking.data.LiveTrackingDataRepository_Factory;
import com.meldelia.livetracking.di.LiveTrackingDataModule_ProvideLiveTrackingPollerFactory;
import com.meldelia.livetracking.ui.LiveTrackingActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Dagger object graph for the whole app. Each built component holds its own set of scoped
 * instances, so code that needs shared singletons must use the same component.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Every call returns a fresh builder, so state set on one builder is never seen by another.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * seedInstance must be called with the MeldeliaApp before build. The app is the one runtime value
     * the graph cannot create on its own.
     */
    public static final class Builder extends AppComponent.Builder {
        public MeldeliaApp app;

        /**
         * New module objects are created on every build, and the component holds no reference to
         * any earlier build. Calling build twice gives two independent graphs with separate
         * singletons.
         */
        @Override
        public final AndroidInjector build() {
            Preconditions.a(MeldeliaApp.class, this.app);
            return new AppComponentImpl(new ApiModule(), new HttpClientModule(), new DataModule(), this.app);
        }

        @Override
        public final void seedInstance(Object instance) {
            // The cast throws ClassCastException for anything that is not a MeldeliaApp.
            // requireNonNull then rejects null before it can reach the graph.
            MeldeliaApp app = (MeldeliaApp) instance;
            Objects.requireNonNull(app);
            this.app = app;
        }
    }

    /**
     * Fields are either scoped providers wrapped in DoubleCheck, which build one instance per
     * component on the first get and reuse it, or bare factories, which build a new instance on
     * every get. Changing which wrapper a field uses changes whether its dependents share state.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Lets the anonymous injector providers below reach the component without the ambiguity of
         * this inside an inner class.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * These injector providers are not cached. Each get builds a new subcomponent factory, so
         * per-activity objects are never shared between two activity instances.
         */
        public final Provider loginActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new LoginActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider homeActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new HomeActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider webViewActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new WebViewActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider entryActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new EntryActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider pelviRoManagementActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new PelviRoManagementActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider productActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new ProductActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider liveTrackingActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new LiveTrackingActivitySubcomponentFactory(appComponentImpl);
            }
        };
        public final Provider bookingActivityInjector = new Provider() {
            @Override
            public Object get() {
                return new BookingActivitySubcomponentFactory(appComponentImpl);
            }
        };
        /**
         * Set in a field initializer, so it already exists when the constructor body runs. That
         * matters because retrofit, userRemoteDataSource and createRequestSignUseCase read it
         * there.
         */
        public final Provider urlProvider = DoubleCheck.provider(UrlProviderImpl_Factory.create());
        public final InstanceFactory application;
        public final Provider applicationContext;
        public final Provider sharedPreferenceHelper;
        public final Provider userStore;
        public final Provider authInterceptor;
        public final Provider errorStream;
        public final Provider errorInterceptor;
        public final Provider okClient;
        public final Provider gson;
        public final Provider retrofit;
        public final Provider meldeliaService;
        public final Provider userRemoteDataSource;
        public final Provider marketRepository;
        public final Provider segmentTrackingService;
        public final Provider database;
        public final Provider pushTokenRepository;
        public final Provider notificationManagerWrapper;
        public final Provider userRepository;
        public final Provider intercomService;
        public final Provider applicationProvider;
        public final Provider topActivityProvider;
        public final GetUserUseCaseImpl_Factory getUserUseCase;
        public final Provider navigator;
        public final Provider createRequestSignUseCase;
        public final RequestPasswordUseCaseImpl_Factory requestPasswordUseCase;
        public final Provider loginUseCase;
        public final Provider registerUserUseCase;
        public final Provider registrationStateRepository;
        public final Provider checkForUserUseCase;
        public final Provider placesDataSource;
        public final Provider pelviRoDataSource;
        public final LogoutUseCaseImpl_Factory logoutUseCase;
        public final Provider getPurchasedBusinessesUseCase;
        public final GetSelectedMarketUseCaseImpl_Factory getSelectedMarketUseCase;
        public final Provider bookingsDataSource;
        public final Provider travelplanDao;
        public final TravelplanRepositoryImpl_Factory travelplanRepository;
        public final Provider pelviRoInfoDao;
        public final Provider pelviRoRepository;
        public final Provider getRepurchaseOptionsByIdUseCase;
        public final Provider getEligibleJourneysForProductPurchaseUseCase;
        public final Provider productRepository;
        public final GetSelectableMarketsUseCaseImpl_Factory getSelectableMarketsUseCase;
        public final SetSelectedMarketUseCaseImpl_Factory setSelectedMarketUseCase;
        public final Provider aesUtil;
        public final Provider riderDao;
        public final Provider sendFeedbackUseCase;
        public final Provider editBookingUseCase;
        public final Provider riderRepository;
        public final Provider passengerTypeRepository;
        public final RiderRepositoryImpl_Factory riderRepositoryImpl;
        public final GetRidersForProductPurchaseUseCaseImpl_Factory getRidersForProductPurchaseUseCase;
        public final Provider paymentMethodDao;
        public final Provider paymentMethodRepository;
        public final GetCreditCardsForUserUseCaseImpl_Factory getCreditCardsForUserUseCase;
        public final Provider followerRepository;
        public final Provider addFollowerUseCase;
        public final ShareManagerImpl_Factory shareManagerFactory;
        public final Provider shareManager;
        public final LiveTrackingDataRepository_Factory liveTrackingDataRepository;
        public final Provider liveTrackingPoller;
        public final GetRiderListUseCaseImpl_Factory getRiderListUseCase;
        public final Provider getRiderListUseCaseProvider;

        /**
         * Order matters here. Each factory captures the current value of the fields passed to it,
         * so a provider must be assigned before any line that passes it on. Moving a line above
         * one of its inputs would hand a null provider to the dependent, and it would fail on
         * first get.
         */
        public AppComponentImpl(ApiModule apiModule, HttpClientModule httpClientModule, DataModule dataModule, MeldeliaApp app) {
            this.application = InstanceFactory.a(app);
            // applicationContext and applicationProvider both wrap the same instance factory, so
            // both always yield the one MeldeliaApp passed to the builder.
            this.applicationContext = DoubleCheck.provider(this.application);
            this.sharedPreferenceHelper = DoubleCheck.provider(new SharedPreferenceHelper_Factory(this.applicationContext));
            this.userStore = DoubleCheck.provider(new UserStore_Factory(this.sharedPreferenceHelper));
            this.authInterceptor = DoubleCheck.provider(new AuthInterceptorImpl_Factory(this.userStore));
            this.errorStream = DoubleCheck.provider(ErrorStreamImpl_Factory.create());
            this.errorInterceptor = DoubleCheck.provider(new ErrorInterceptorImpl_Factory(this.applicationContext, this.errorStream));
            // Built after both interceptors and the context because the HTTP client takes all
            // three. Every request through retrofit and meldeliaService therefore goes through the
            // auth and error interceptors.
            this.okClient = DoubleCheck.provider(new HttpClientModule_ProvidesOkClient$api_zeerideReleaseFactory(httpClientModule, this.applicationContext, this.authInterceptor, this.errorInterceptor));
            this.gson = DoubleCheck.provider(new ApiModule_ProvideGson$api_zeerideReleaseFactory(apiModule));
            // retrofit is scoped and depends on urlProvider, which is also scoped. The base URL is
            // read through the one UrlProvider instance that inject later hands to MeldeliaApp.
            this.retrofit = DoubleCheck.provider(new ApiModule_ProvideRetrofit$api_zeerideReleaseFactory(apiModule, this.okClient, this.urlProvider, this.gson));
            this.meldeliaService = DoubleCheck.provider(new ApiModule_ProvideMeldeliaService$api_zeerideReleaseFactory(apiModule, this.retrofit));
            this.userRemoteDataSource = DoubleCheck.provider(new UserRemoteDataSourceImpl_Factory(this.meldeliaService, this.urlProvider));
            // A new IO dispatcher provider is created at each use site. Code that relies on
            // sharing a dispatcher should not assume these are the same provider object.
            this.marketRepository = DoubleCheck.provider(new MarketRepositoryImpl_Factory(this.meldeliaService, this.sharedPreferenceHelper, DispatchersModule_ProvideIoDispatcherFactory.create()));
            this.segmentTrackingService = DoubleCheck.provider(new SegmentTrackingService_Factory(this.applicationContext, this.marketRepository));
            this.database = DoubleCheck.provider(new DataModule_ProvideDatabaseFactory(dataModule, this.applicationContext));
            this.pushTokenRepository = DoubleCheck.provider(new PushTokenRepositoryImpl_Factory(this.meldeliaService));
            this.notificationManagerWrapper = DoubleCheck.provider(new NotificationManagerWrapper_Factory(this.applicationContext));
            // userRepository has seven inputs, so every one of them must already be assigned above
            // this line. It is scoped, so login, logout, getUser and intercom all see the same
            // repository state.
            this.userRepository = DoubleCheck.provider(new UserRepositoryImpl_Factory(this.userRemoteDataSource, this.userStore, this.segmentTrackingService, this.errorStream, this.database, this.pushTokenRepository, this.notificationManagerWrapper));
            this.intercomService = DoubleCheck.provider(new IntercomServiceImpl_Factory(this.userRepository, this.marketRepository));
            this.applicationProvider = DoubleCheck.provider(this.application);
            this.topActivityProvider = DoubleCheck.provider(new TopActivityProviderImpl_Factory(this.applicationProvider));
            // Unscoped: every get builds a new GetUserUseCaseImpl over the shared userRepository.
            // Any state kept inside the use case itself is not shared between consumers.
            this.getUserUseCase = new GetUserUseCaseImpl_Factory(this.userRepository);
            // navigator is scoped but takes the unscoped getUserUseCase factory. Its use case
            // instance is fixed when the navigator is first built.
            this.navigator = DoubleCheck.provider(new NavigatorImpl_Factory(this.applicationContext, this.topActivityProvider, this.getUserUseCase));
            this.createRequestSignUseCase = DoubleCheck.provider(new CreateRequestSignUseCaseImpl_Factory(this.urlProvider));
            this.requestPasswordUseCase = new RequestPasswordUseCaseImpl_Factory(this.meldeliaService, this.createRequestSignUseCase, this.marketRepository);
            this.loginUseCase = DoubleCheck.provider(new LoginUseCaseImpl_Factory(this.userRepository));
            this.registerUserUseCase = DoubleCheck.provider(new RegisterUserUseCaseImpl_Factory(this.userRepository, this.createRequestSignUseCase));
            // The data source factory is created inline and not stored. Because the repository is
            // scoped, it is asked for a data source only once.
            this.registrationStateRepository = DoubleCheck.provider(new RegistrationStateRepositoryImpl_Factory(new RegistrationStateDataSourceImpl_Factory(this.meldeliaService)));
            this.checkForUserUseCase = DoubleCheck.provider(new CheckForUserUseCaseImpl_Factory(this.registrationStateRepository, this.createRequestSignUseCase));
            this.placesDataSource = DoubleCheck.provider(new PlacesDataSource_Factory(this.meldeliaService, this.marketRepository));
            this.pelviRoDataSource = DoubleCheck.provider(new PelviRoDataSource_Factory(this.meldeliaService, this.marketRepository));
            this.logoutUseCase = new LogoutUseCaseImpl_Factory(this.userRepository);
            this.getPurchasedBusinessesUseCase = DoubleCheck.provider(new GetPurchasedBusinessesUseCaseImpl_Factory(this.meldeliaService));
            this.getSelectedMarketUseCase = new GetSelectedMarketUseCaseImpl_Factory(this.marketRepository);
            this.bookingsDataSource = DoubleCheck.provider(new BookingsDataSourceImpl_Factory(this.meldeliaService));
            this.travelplanDao = DoubleCheck.provider(new DataModule_ProvideTravelplanDaoFactory(dataModule, this.database));
            this.travelplanRepository = new TravelplanRepositoryImpl_Factory(this.bookingsDataSource, this.travelplanDao);
            this.pelviRoInfoDao = DoubleCheck.provider(new DataModule_ProvidePelviRoInfoDaoFactory(dataModule, this.database));
            // pelviRoInfoDao reaches the repository twice: directly, and through the inline
            // data source. Both come from the same scoped DAO provider, so they share one
            // instance.
            this.pelviRoRepository = DoubleCheck.provider(new PelviRoRepositoryImpl_Factory(this.meldeliaService, new PelviRoInfoDataSourceImpl_Factory(this.meldeliaService, this.pelviRoInfoDao), this.pelviRoInfoDao));
            this.getRepurchaseOptionsByIdUseCase = DoubleCheck.provider(new GetRepurchaseOptionsByIdUseCaseImpl_Factory(this.meldeliaService));
            this.getEligibleJourneysForProductPurchaseUseCase = DoubleCheck.provider(new GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory(this.meldeliaService));
            this.productRepository = DoubleCheck.provider(new ProductRepositoryImpl_Factory(this.meldeliaService));
            this.getSelectableMarketsUseCase = new GetSelectableMarketsUseCaseImpl_Factory(this.marketRepository);
            this.setSelectedMarketUseCase = new SetSelectedMarketUseCaseImpl_Factory(this.marketRepository);
            this.aesUtil = DoubleCheck.provider(AESUtil_Factory.create());
            this.riderDao = DoubleCheck.provider(new DataModule_ProvideRiderDaoFactory(dataModule, this.database));
            this.sendFeedbackUseCase = DoubleCheck.provider(new SendFeedbackUseCaseImpl_Factory(this.applicationContext, this.meldeliaService, this.travelplanDao));
            this.editBookingUseCase = DoubleCheck.provider(new EditBookingUseCaseImpl_Factory(this.pelviRoRepository));
            // This scoped rider repository comes from DataModule. It is a different binding from
            // riderRepositoryImpl below, even though both take the same four inputs.
            this.riderRepository = DoubleCheck.provider(new DataModule_ProvideRiderRepositoryFactory(dataModule, this.meldeliaService, this.getUserUseCase, this.riderDao, this.pelviRoInfoDao));
            this.passengerTypeRepository = DoubleCheck.provider(new PassengerTypeRepositoryImpl_Factory(this.meldeliaService));
            // Unscoped: each get builds a new RiderRepositoryImpl. It is never the same object as
            // the scoped riderRepository above.
            this.riderRepositoryImpl = new RiderRepositoryImpl_Factory(this.meldeliaService, this.getUserUseCase, this.riderDao, this.pelviRoInfoDao);
            // Uses the unscoped riderRepositoryImpl, not the scoped riderRepository. Each use case
            // built here gets its own rider repository instance.
            this.getRidersForProductPurchaseUseCase = new GetRidersForProductPurchaseUseCaseImpl_Factory(this.riderRepositoryImpl, this.pelviRoRepository, this.passengerTypeRepository);
            this.paymentMethodDao = DoubleCheck.provider(new DataModule_ProvidePaymentMethodDaoFactory(dataModule, this.database));
            this.paymentMethodRepository = DoubleCheck.provider(new PaymentMethodRepositoryImpl_Factory(this.getUserUseCase, this.meldeliaService, this.paymentMethodDao));
            this.getCreditCardsForUserUseCase = new GetCreditCardsForUserUseCaseImpl_Factory(this.getUserUseCase, this.paymentMethodRepository, this.meldeliaService);
            this.followerRepository = DoubleCheck.provider(new FollowerRepositoryImpl_Factory(this.meldeliaService, DispatchersModule_ProvideIoDispatcherFactory.create()));
            this.addFollowerUseCase = DoubleCheck.provider(new AddFollowerUseCaseImpl_Factory(this.meldeliaService, this.followerRepository));
            // The bare factory is kept as well as the scoped wrapper below. Consumers of the
            // factory get a new ShareManagerImpl each time, while consumers of shareManager share
            // one.
            this.shareManagerFactory = new ShareManagerImpl_Factory(this.topActivityProvider);
            this.shareManager = DoubleCheck.provider(this.shareManagerFactory);
            // Unscoped repository inside a scoped poller. Only one repository instance is created
            // on this path, when the poller is first built.
            this.liveTrackingDataRepository = new LiveTrackingDataRepository_Factory(this.meldeliaService);
            this.liveTrackingPoller = DoubleCheck.provider(new LiveTrackingDataModule_ProvideLiveTrackingPollerFactory(this.liveTrackingDataRepository, DispatchersModule_ProvideIoDispatcherFactory.create()));
            // The same pattern as shareManager: the bare factory and its scoped wrapper are both
            // kept, with different sharing rules.
            this.getRiderListUseCase = new GetRiderListUseCaseImpl_Factory(this.riderRepository);
            this.getRiderListUseCaseProvider = DoubleCheck.provider(this.getRiderListUseCase);
        }

        /**
         * Throws ClassCastException if given anything other than MeldeliaApp. The url provider and
         * intercom service assigned here are the scoped instances, so the app shares them with the
         * rest of the graph.
         */
        @Override
        public final void inject(Object instance) {
            MeldeliaApp app = (MeldeliaApp) instance;
            // A new DispatchingAndroidInjector is built on every call. The app should hold on to
            // this one rather than call activityInjector again.
            app.activityInjector = activityInjector();
            app.urlProvider = (UrlProvider) this.urlProvider.get();
            app.intercomService = (IntercomService) this.intercomService.get();
        }

        /**
         * Maps each activity class to its subcomponent factory provider. dagger.android rejects
         * injection for an activity class that has no entry here, so every injectable activity
         * must be listed.
         */
        public final DispatchingAndroidInjector activityInjector() {
            // The capacity of 8 matches the eight entries below. Adding an activity means adding a
            // put and raising this number together.
            MapBuilder builder = new MapBuilder<>(8);
            Map contributions = builder.contributions;
            contributions.put(LoginActivity.class, this.loginActivityInjector);
            contributions.put(HomeActivity.class, this.homeActivityInjector);
            contributions.put(WebViewActivity.class, this.webViewActivityInjector);
            contributions.put(EntryActivity.class, this.entryActivityInjector);
            contributions.put(PelviRoManagementActivity.class, this.pelviRoManagementActivityInjector);
            contributions.put(ProductActivity.class, this.productActivityInjector);
            contributions.put(LiveTrackingActivity.class, this.liveTrackingActivityInjector);
            contributions.put(BookingActivity.class, this.bookingActivityInjector);
            // The second, string-keyed map is empty, so lookups resolve by class only.
            return new DispatchingAndroidInjector<>(builder.build(), Collections.emptyMap());
        }
    }

    /**
     * Per-activity graph for BookingActivity. It keeps its own provider fields and a reference to
     * the app component whose scoped instances it draws on.
     */
    public static final class BookingActivitySubcomponentImpl
            implements BookingActivityBinder_BindBookingActivity$booking_zeerideRelease.BookingActivitySubcomponent {
        public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl = this;
        /**
         * This is the parent graph, so objects reached through it are shared with the rest of the
         * app rather than rebuilt for each booking activity.
         */
        public final AppComponentImpl appComponentImpl;
        public final Provider userRepositoryProvider;
        public final Provider marketRepositoryProvider;
        public final Provider meldeliaServiceProvider;
        public final Provider createRequestSignUseCaseProvider;
        public final Provider pelviRoRepositoryProvider;
        public final Provider productRepositoryProvider;
        public final Provider paymentMethodRepositoryProvider;
        public final Provider passengerTypeRepositoryProvider;
        public final Provider riderRepositoryProvider;
        public final Provider travelplanRepositoryProvider;
        public final Provider getUserUseCaseProvider;
        public final Provider getCreditCardsForUserUseCaseProvider;
        public final Provider getRidersForProductPurchaseUseCaseProvider;
        public final Provider getSelectableMarketsUseCaseProvider;
        public final Provider setSelectedMarketUseCaseProvider;
        public final Provider getSelectedMarketUseCaseProvider;
        public final Provider segmentTrackingServiceProvider;
        public final Provider navigatorProvider;
        /**
         * Holds the BookingActivity instance this subcomponent was created for. Bindings that take
         * the activity therefore see that one instance only.
         */
        public final InstanceFactory bookingActivity;
        public final BookingActivityModule_ProvideProductFactory productFactory;
        public final GetBookingDataUseCaseImpl_Factory getBookingDataUseCaseFactory;
        public final Provider getBookingDataUseCaseProvider;
        public final Provider bookingViewModelProvider;
        public final CreatePassReservationUseCase_Factory createPassReservationUseCaseFactory;
        public final CreatePelviRoReservationUseCase_Factory createPelviRoReservationUseCaseFactory;
        public final Provider reservationUseCaseProvider;
        public final GetReservationByIdUseCase_Factory getReservationByIdUseCaseFactory;
        public final Provider getReservationByIdUseCaseProvider;
        public final Provider confirmationViewModelProvider;
        public final ConsentViewModel_Factory consentViewModelFactory;
        public final Provider consentViewModelProvider;
        public final SelectStopViewModel_Factory selectStopViewModelFactory;
        public final Provider selectStopViewModelProvider;
        public final Provider addCardViewModelProvider;
        public final Provider bookingNavigatorProvider;
        public final Provider directDebitDataUiMapperProvider;
        public final Provider trackingIdentificationProvider;
        public final ResendVerificationCodeUseCaseImpl_Factory resendVerificationCodeUseCaseFactory;
        public final VerifiyPhoneNumberUseCaseImpl_Factory verifyPhoneNumberUseCaseFactory;
        public final Provider verificationViewModelProvider;
        public final UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberUseCaseFactory;
        public final Provider updatePhoneNumberViewModelProvider;
        public final GetPelviRoInfoByIdImpl_Factory getPelviRoInfoByIdFactory;
        public final AlreadyPurchasedViewModel_Factory alreadyPurchasedViewModelFactory;
        public final Provider alreadyPurchasedViewModelProvider;
        public final BookingActivityModule_ProvideStripeFactory stripeFactory;
        public final DirectDebitFormViewModel_Factory directDebitFormViewModelFactory;
        public final Provider directDebitFormViewModelProvider;
        public final Provider paymentTokenProvider;
        public final SingleBookingViewModel_Factory singleBookingViewModelFactory;
        public final Provider singleBookingViewModelProvider;
        public final Provider pelviRoInfoProvider;
        public final PelviRoBookingViewModel_Factory pelviRoBookingViewModelFactory;
        public final ReturnBookingViewModel_Factory returnBookingViewModelFactory;
        /**
         * Collects the booking view model providers into a class-keyed map. A view model that is
         * missing from this map cannot be created through viewModelFactoryProvider.
         */
        public final MapProviderFactory viewModelProvidersMapFactory;
        public final Provider pelviRoBookingViewModelProvider;
        public final Provider returnBookingViewModelProvider;
        public final Provider viewModelMapProvider;
        public final Provider viewModelFactoryProvider;
        public final Provider paymentProviderProvider;
        public final Provider paymentIntentProvider;
        public final AuthenticatePaymentUseCaseStripe_Factory authenticatePaymentUseCaseFactory;
        public final ConfirmPaymentUseCaseStripe_Factory confirmPaymentUseCaseFactory;
        public final Provider paymentUseCaseProvider;
        public final GetPaymentProviderDataUseCaseImpl_Factory getPaymentProviderDataUseCaseFactory;
        public final Provider paymentProviderDataProvider;
        public final CheckoutViewModel_Factory checkoutViewModelFactory;
        /**
         * Wraps an instance that already exists, so every get returns that same object and never
         * builds a new one.
         */
        public final InstanceFactory checkoutViewModelInstanceFactory;
        public final GetEligibleStopsForProductUseCaseImpl_Factory getEligibleStopsForProductUseCaseFactory;
        public final GetTimeTableUseCaseImpl_Factory getTimeTableUseCaseFactory;
        public final TimeTableViewModel_Factory timeTableViewModelFactory;
        /**
         * Like checkoutViewModelInstanceFactory, this returns one fixed instance on every get.
         */
        public final InstanceFactory timeTableViewModelInstanceFactory;
        public final Provider timeTableViewModelProvider;
    }
}
