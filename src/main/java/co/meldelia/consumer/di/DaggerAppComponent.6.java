package co.meldelia.consumer.di;

import androidx.lifecycle.ViewModelProvider;
import co.meldelia.booking.ui.BookingActivity;
import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.consumer.consent.ui.ConsentFragment;
import co.meldelia.consumer.home.di.HomeActivityModule_BindAccountFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindHomeFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindMyRidesFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSearchResultFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindTicketFragment$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease;
import co.meldelia.consumer.home.di.HomeActivityModule_BindWebViewFragment;
import co.meldelia.consumer.home.di.HomeBinder_BindHomeActivity$home_zeerideRelease;
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCaseImpl_Factory;
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.home.ui.account.AccountFragment;
import co.meldelia.consumer.home.ui.market.SelectMarketFragment;
import co.meldelia.consumer.home.ui.myrides.CompletedRidesFragment;
import co.meldelia.consumer.home.ui.myrides.MyRidesFragment;
import co.meldelia.consumer.home.ui.myrides.UpcomingRidesFragment;
import co.meldelia.consumer.home.ui.rating.RateJourneyFragment;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel_Factory;
import co.meldelia.consumer.home.ui.rating.RateJourneyViewModel_Factory_Impl;
import co.meldelia.consumer.home.ui.rides.RidesFragment;
import co.meldelia.consumer.home.ui.search.SearchHomeFragment;
import co.meldelia.consumer.home.ui.search.SearchResultFragment;
import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment;
import co.meldelia.consumer.login.di.LoginActivityModule_BindConsentFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindWebViewFragment;
import co.meldelia.consumer.login.di.LoginBinder_BindLoginActivity$login_zeerideRelease;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel_Factory;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.login.ui.LoginFragment;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel_Factory;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment;
import co.meldelia.consumer.onboarding.ui.OnboardingFragment;
import co.meldelia.consumer.product.ui.ProductActivity;
import co.meldelia.consumer.registration.PhoneNumberViewHolder_Factory;
import co.meldelia.consumer.registration.ui.RegistrationFragment;
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase_Factory;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl;
import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase_Factory;
import co.meldelia.core.domain.usecase.SocialLoginUseCaseImpl_Factory;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;
import co.meldelia.core.util.facebook.FacebookManager;
import co.meldelia.core.util.facebook.FacebookManagerImpl_Factory;
import co.meldelia.core.viewmodel.ViewModelFactory;
import co.meldelia.core.viewmodel.ViewModelFactory_Factory;
import co.meldelia.webview.ui.WebViewActivity;
import co.meldelia.webview.ui.WebViewFragment;
import com.meldelia.livetracking.ui.LiveTrackingActivity;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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

/**
 * Root Dagger component. Each activity and fragment gets its own subcomponent instance, and every
 * fragment injection pulls its androidInjector from the activity subcomponent that created it.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Per-HomeActivity graph. Its fragment builder providers are the ones injector() registers, so
     * only fragments keyed there can be injected under HomeActivity.
     */
    public static final class HomeActivitySubcomponentImpl
            implements HomeBinder_BindHomeActivity$home_zeerideRelease.HomeActivitySubcomponent {
        public final HomeActivitySubcomponentImpl self = this;
        public final AppComponentImpl appComponentImpl;
        public final Provider ticketDialogFragmentSubcomponentBuilderProvider;
        public final Provider completedRidesFragmentSubcomponentBuilderProvider;
        public final Provider upcomingRidesFragmentSubcomponentBuilderProvider;
        public final Provider myRidesFragmentSubcomponentBuilderProvider;
        public final Provider ridesFragmentSubcomponentBuilderProvider;
        public final Provider rateJourneyFragmentSubcomponentBuilderProvider;
        public final Provider accountFragmentSubcomponentBuilderProvider;
        public final Provider selectMarketFragmentSubcomponentBuilderProvider;
        public final Provider webViewFragmentSubcomponentBuilderProvider;
        public final Provider searchResultFragmentSubcomponentBuilderProvider;
        public final Provider searchHomeFragmentSubcomponentBuilderProvider;

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call, so each injected
         * fragment holds its own injector instead of sharing one.
         */
        public final DispatchingAndroidInjector<Object> injector() {
            // The size hint is 19: 8 app-level activity entries plus 11 HomeActivity fragment
            // entries. Keep it equal to the number of put calls below when adding or removing a
            // binding.
            MapBuilder builder = MapBuilder.newMapBuilder(19);
            AppComponentImpl appComponent = this.appComponentImpl;
            builder.put(LoginActivity.class, appComponent.loginActivityInjector);
            builder.put(HomeActivity.class, appComponent.homeActivityInjector);
            builder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            builder.put(EntryActivity.class, appComponent.entryActivityInjector);
            builder.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            builder.put(ProductActivity.class, appComponent.productActivityInjector);
            builder.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            builder.put(BookingActivity.class, appComponent.bookingActivityInjector);
            // The fragment entries point at this subcomponent's builder providers. A child
            // fragment injected through this map is therefore built against the HomeActivity
            // graph, not the app graph.
            builder.put(RidesFragment.class, ridesFragmentSubcomponentBuilderProvider);
            builder.put(RateJourneyFragment.class, rateJourneyFragmentSubcomponentBuilderProvider);
            builder.put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider);
            builder.put(SearchHomeFragment.class, searchHomeFragmentSubcomponentBuilderProvider);
            builder.put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider);
            builder.put(SelectMarketFragment.class, selectMarketFragmentSubcomponentBuilderProvider);
            // WebViewFragment is keyed here and in the login injector. Which graph supplies its
            // dependencies depends on which activity's injector performs the injection.
            builder.put(WebViewFragment.class, webViewFragmentSubcomponentBuilderProvider);
            builder.put(MyRidesFragment.class, myRidesFragmentSubcomponentBuilderProvider);
            builder.put(UpcomingRidesFragment.class, upcomingRidesFragmentSubcomponentBuilderProvider);
            builder.put(CompletedRidesFragment.class, completedRidesFragmentSubcomponentBuilderProvider);
            builder.put(TicketDialogFragment.class, ticketDialogFragmentSubcomponentBuilderProvider);
            Map injectorFactories = builder.build();
            // No string-keyed factories are registered, so lookups are by class only. Injecting a
            // class absent from the map above, such as LoginFragment, finds no factory.
            Map emptyMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
        }
    }

    /**
     * Injects a TicketDialogFragment. One instance is created per fragment, and it holds the
     * parent HomeActivity subcomponent.
     */
    public static final class TicketDialogFragmentSubcomponentImpl
            implements HomeActivityModule_BindTicketFragment$home_zeerideRelease.TicketDialogFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public TicketDialogFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            // The cast fails with ClassCastException if the injector routes any other type here.
            // The map key and this cast must name the same class.
            TicketDialogFragment ticketDialogFragment = (TicketDialogFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            ticketDialogFragment.androidInjector = homeActivityComponent.injector();
            // Same provider that the other Home fragments use. Only the declared field type
            // differs, so some fragments cast to ViewModelProvider.Factory and others to
            // ViewModelFactory.
            ticketDialogFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * MyRidesFragment receives only an androidInjector and no view-model factory, unlike its
     * sibling fragments.
     */
    public static final class MyRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindMyRidesFragment$home_zeerideRelease.MyRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public MyRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            ((MyRidesFragment) obj).androidInjector = homeActivitySubcomponentImpl.injector();
        }
    }

    /**
     * Injects CompletedRidesFragment with the HomeActivity injector and the shared HomeActivity
     * view-model factory.
     */
    public static final class CompletedRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease.CompletedRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public CompletedRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            CompletedRidesFragment completedRidesFragment = (CompletedRidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            completedRidesFragment.androidInjector = homeActivityComponent.injector();
            completedRidesFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects UpcomingRidesFragment the same way as CompletedRidesFragment.
     */
    public static final class UpcomingRidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease.UpcomingRidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public UpcomingRidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            UpcomingRidesFragment upcomingRidesFragment = (UpcomingRidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            upcomingRidesFragment.androidInjector = homeActivityComponent.injector();
            upcomingRidesFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * WebViewFragment binding for the HomeActivity graph. It needs the app component directly
     * because navigator and userRepository come from app-level providers.
     */
    public static final class HAM_BWVF_WebViewFragmentSubcomponentImpl
            implements HomeActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public HAM_BWVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            WebViewFragment webViewFragment = (WebViewFragment) obj;
            // Uses the Home injector, so any child fragments of this WebViewFragment resolve
            // through the HomeActivity map.
            webViewFragment.androidInjector = homeActivitySubcomponentImpl.injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            webViewFragment.navigator = (Navigator) appComponent.navigatorProvider.get();
            // A new GetUserUseCaseImpl is built on every injection and is not cached. Only the
            // UserRepository comes from the app-level provider.
            webViewFragment.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepositoryProvider.get());
        }
    }

    /**
     * Injects SearchHomeFragment with the HomeActivity injector and view-model factory.
     */
    public static final class SearchHomeFragmentSubcomponentImpl
            implements HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease.SearchHomeFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SearchHomeFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            SearchHomeFragment searchHomeFragment = (SearchHomeFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            searchHomeFragment.androidInjector = homeActivityComponent.injector();
            searchHomeFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects SearchResultFragment with the HomeActivity injector and view-model factory.
     */
    public static final class SearchResultFragmentSubcomponentImpl
            implements HomeActivityModule_BindSearchResultFragment$home_zeerideRelease.SearchResultFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SearchResultFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            SearchResultFragment searchResultFragment = (SearchResultFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            searchResultFragment.androidInjector = homeActivityComponent.injector();
            searchResultFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects SelectMarketFragment with the HomeActivity injector and view-model factory.
     */
    public static final class SelectMarketFragmentSubcomponentImpl
            implements HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease.SelectMarketFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public SelectMarketFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            SelectMarketFragment selectMarketFragment = (SelectMarketFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            selectMarketFragment.androidInjector = homeActivityComponent.injector();
            selectMarketFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injects AccountFragment with the HomeActivity injector and view-model factory.
     */
    public static final class AccountFragmentSubcomponentImpl
            implements HomeActivityModule_BindAccountFragment$home_zeerideRelease.AccountFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public AccountFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            AccountFragment accountFragment = (AccountFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            accountFragment.androidInjector = homeActivityComponent.injector();
            accountFragment.viewModelFactory = (ViewModelFactory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * Bound through the BindHomeFragment module method, but the subcomponent it creates injects
     * RidesFragment.
     */
    public static final class RidesFragmentSubcomponentImpl
            implements HomeActivityModule_BindHomeFragment$home_zeerideRelease.RidesFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        public RidesFragmentSubcomponentImpl(HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            RidesFragment ridesFragment = (RidesFragment) obj;
            HomeActivitySubcomponentImpl homeActivityComponent = this.homeActivitySubcomponentImpl;
            ridesFragment.androidInjector = homeActivityComponent.injector();
            ridesFragment.viewModelFactory = (ViewModelProvider.Factory) homeActivityComponent.viewModelFactoryProvider.get();
        }
    }

    /**
     * RateJourneyFragment has its own view-model factory, because RateJourneyViewModel is created
     * through an assisted factory rather than a plain provider.
     */
    public static final class RateJourneyFragmentSubcomponentImpl
            implements HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease.RateJourneyFragmentSubcomponent {
        public final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;
        public final InstanceFactory viewModelFactoryProvider;
        public final Provider savedStateViewModelFactoryProvider;

        public RateJourneyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
            // RateJourneyViewModel_Factory takes its dependencies in the order feedback use case,
            // add-comment factory, then travel plan DAO. Swapping arguments of the same Provider
            // type would still compile.
            Provider provider = appComponentImpl.sendFeedbackUseCaseProvider;
            AddCommentUseCaseImpl_Factory addCommentUseCaseImpl_Factory = homeActivitySubcomponentImpl.addCommentUseCaseImplFactory;
            Provider provider2 = appComponentImpl.travelplanDaoProvider;
            RateJourneyViewModel_Factory rateJourneyViewModel_Factory = new RateJourneyViewModel_Factory(provider, addCommentUseCaseImpl_Factory, provider2);
            // InstanceFactory returns the same RateJourneyViewModel_Factory_Impl on every get().
            this.viewModelFactoryProvider = (InstanceFactory) InstanceFactory.create(new RateJourneyViewModel_Factory_Impl(rateJourneyViewModel_Factory));
            // Holds the one assisted entry. Its key must be RateJourneyViewModel.class so the
            // saved-state factory can find it.
            MapFactory.Builder builder = MapFactory.builder(1);
            builder.put(RateJourneyViewModel.class, this.viewModelFactoryProvider);
            MapFactory assistedFactories = builder.build();
            // Non-assisted view models still come from the HomeActivity provider map. The
            // saved-state factory is given both maps.
            MapProviderFactory viewModelProviderMap = homeActivitySubcomponentImpl.viewModelProviderMap;
            // SingleCheck keeps the first InjectingSavedStateViewModelFactory created for this
            // subcomponent. Since one subcomponent is made per fragment, each RateJourneyFragment
            // gets its own factory.
            this.savedStateViewModelFactoryProvider = SingleCheck.provider(new InjectingSavedStateViewModelFactory_Factory(assistedFactories, viewModelProviderMap));
        }

        @Override
        public final void inject(Object obj) {
            RateJourneyFragment rateJourneyFragment = (RateJourneyFragment) obj;
            rateJourneyFragment.androidInjector = homeActivitySubcomponentImpl.injector();
            // This is the saved-state factory built above, not the HomeActivity
            // viewModelFactoryProvider the other Home fragments receive.
            rateJourneyFragment.viewModelFactory = (InjectingSavedStateViewModelFactory) this.savedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Per-LoginActivity graph. Providers wrapped in DoubleCheck here live as long as this
     * subcomponent, which means one LoginActivity.
     */
    public static final class LoginActivitySubcomponentImpl
            implements LoginBinder_BindLoginActivity$login_zeerideRelease.LoginActivitySubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final Provider activityProvider;
        public final Provider enterEmailFragmentSubcomponentBuilderProvider;
        public final EnterEmailViewModel_Factory enterEmailViewModelProvider;
        public final Provider facebookManagerProvider;
        public final Provider forgotPasswordFragmentSubcomponentBuilderProvider;
        public final Provider loginFragmentSubcomponentBuilderProvider;
        public final Provider loginSelectionFragmentSubcomponentBuilderProvider;
        public final LoginSelectionViewModel_Factory loginSelectionViewModelProvider;
        public final Provider onboardingFragmentSubcomponentBuilderProvider;
        public final Provider registrationFragmentSubcomponentBuilderProvider;
        public final Provider consentFragmentSubcomponentBuilderProvider;
        public final Provider socialLoginUseCaseImplProvider;
        public final LoginActivitySubcomponentImpl self = this;
        public final Provider webViewFragmentSubcomponentBuilderProvider;
        public final Provider viewModelFactoryProvider;
        public final MapProviderFactory viewModelProviderMapProvider;

        /**
         * Statement order matters. Each final provider field must be assigned before a later
         * factory captures it. Reading one earlier passes null into that factory.
         */
        public LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity loginActivity) {
            this.appComponentImpl = appComponentImpl;
            // Each get() returns a new builder bound to this LoginActivity subcomponent, so every
            // fragment injection starts a fresh fragment subcomponent.
            this.loginFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new LoginFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.onboardingFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new OnboardingFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.loginSelectionFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new LoginSelectionFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.enterEmailFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new EnterEmailFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.forgotPasswordFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new ForgotPasswordFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.registrationFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new RegistrationFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            this.consentFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new ConsentFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this);
                }
            };
            // Unlike the other login fragment builders, this one also receives the app component,
            // because its fragment pulls navigator and userRepository from there.
            this.webViewFragmentSubcomponentBuilderProvider = new Provider() {
                @Override
                public Object get() {
                    return new WebViewFragmentSubcomponentBuilder(LoginActivitySubcomponentImpl.this.appComponentImpl, LoginActivitySubcomponentImpl.this);
                }
            };
            // Wraps the exact LoginActivity passed in. InstanceFactory.create rejects null, so the
            // activity must be non-null here.
            this.activityProvider = DoubleCheck.provider(InstanceFactory.create(loginActivity));
            // One FacebookManager per LoginActivity, and it depends on that activity. It must be
            // assigned after activityProvider and before socialLoginUseCaseImplProvider.
            this.facebookManagerProvider = DoubleCheck.provider(new FacebookManagerImpl_Factory(this.activityProvider));
            Provider userRepositoryProvider = appComponentImpl.userRepositoryProvider;
            Provider checkForUserUseCaseImplProvider = appComponentImpl.checkForUserUseCaseImplProvider;
            // Scoped to this activity, so every login selection view model created under it shares
            // one social-login use case.
            this.socialLoginUseCaseImplProvider = DoubleCheck.provider(new SocialLoginUseCaseImpl_Factory(userRepositoryProvider, checkForUserUseCaseImplProvider, this.facebookManagerProvider));
            Provider checkForUserProvider = appComponentImpl.checkForUserUseCaseImplProvider;
            // Unscoped: each get() builds a new EnterEmailViewModel.
            this.enterEmailViewModelProvider = new EnterEmailViewModel_Factory(checkForUserProvider);
            Provider userRepository = appComponentImpl.userRepositoryProvider;
            // GoogleSocialLoginUseCase_Factory is not wrapped in DoubleCheck, so each
            // LoginSelectionViewModel created gets its own Google use case.
            DispatchersModule_ProvideIoDispatcherFactory ioDispatcherFactory = DispatchersModule_ProvideIoDispatcherFactory.create();
            Provider trackingServiceProvider = appComponentImpl.segmentTrackingServiceProvider;
            GoogleSocialLoginUseCase_Factory googleSocialLoginUseCase_Factory = new GoogleSocialLoginUseCase_Factory(userRepository, checkForUserProvider,
                    ioDispatcherFactory, trackingServiceProvider);
            Provider navigatorProvider = appComponentImpl.navigatorProvider;
            // Arguments follow the factory's order: social login, Google login, tracking,
            // navigator.
            this.loginSelectionViewModelProvider = new LoginSelectionViewModel_Factory(this.socialLoginUseCaseImplProvider, googleSocialLoginUseCase_Factory, trackingServiceProvider, navigatorProvider);
            // Only these two view models can be created through this activity's ViewModelFactory.
            // The size hint of 2 must match the number of put calls.
            MapProviderFactory.Builder builder = MapProviderFactory.builder(2);
            builder.put(EnterEmailViewModel.class, this.enterEmailViewModelProvider);
            builder.put(LoginSelectionViewModel.class, this.loginSelectionViewModelProvider);
            this.viewModelProviderMapProvider = builder.build();
            // The map must be built before this line, because ViewModelFactory_Factory captures
            // the map provider passed in.
            this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(this.viewModelProviderMapProvider));
        }

        @Override
        public final void inject(Object obj) {
            LoginActivity loginActivity = (LoginActivity) obj;
            // A new injector is built per inject call. It covers the app-level activities plus the
            // eight login fragments.
            loginActivity.androidInjector = injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            // The login screen tracks through the app-level segmentTrackingServiceProvider, which
            // is the same provider passed to the Google login use case above.
            loginActivity.trackingService = (TrackingService) appComponent.segmentTrackingServiceProvider.get();
            // Same activity-scoped FacebookManager that the social login use case holds.
            loginActivity.facebookManager = (FacebookManager) this.facebookManagerProvider.get();
            loginActivity.navigator = (Navigator) appComponent.navigatorProvider.get();
        }

        public final DispatchingAndroidInjector<Object> injector() {
            // The size hint is 16: 8 app-level activity entries plus 8 LoginActivity fragment
            // entries.
            MapBuilder builder = MapBuilder.newMapBuilder(16);
            AppComponentImpl appComponent = this.appComponentImpl;
            builder.put(LoginActivity.class, appComponent.loginActivityInjector);
            builder.put(HomeActivity.class, appComponent.homeActivityInjector);
            builder.put(WebViewActivity.class, appComponent.webViewActivityInjector);
            builder.put(EntryActivity.class, appComponent.entryActivityInjector);
            builder.put(PelviRoManagementActivity.class, appComponent.pelviRoManagementActivityInjector);
            builder.put(ProductActivity.class, appComponent.productActivityInjector);
            builder.put(LiveTrackingActivity.class, appComponent.liveTrackingActivityInjector);
            builder.put(BookingActivity.class, appComponent.bookingActivityInjector);
            builder.put(LoginFragment.class, this.loginFragmentSubcomponentBuilderProvider);
            builder.put(OnboardingFragment.class, this.onboardingFragmentSubcomponentBuilderProvider);
            builder.put(LoginSelectionFragment.class, this.loginSelectionFragmentSubcomponentBuilderProvider);
            builder.put(EnterEmailFragment.class, this.enterEmailFragmentSubcomponentBuilderProvider);
            builder.put(ForgotPasswordFragment.class, this.forgotPasswordFragmentSubcomponentBuilderProvider);
            builder.put(RegistrationFragment.class, this.registrationFragmentSubcomponentBuilderProvider);
            builder.put(ConsentFragment.class, this.consentFragmentSubcomponentBuilderProvider);
            // Maps WebViewFragment to the login graph's builder, so a WebViewFragment injected
            // through this map gets LAM_BWVF_WebViewFragmentSubcomponentImpl.
            builder.put(WebViewFragment.class, this.webViewFragmentSubcomponentBuilderProvider);
            Map injectorFactories = builder.build();
            // As in the Home injector, there are no string-keyed factories. Fragments that only
            // HomeActivity binds cannot be injected from this map.
            Map emptyMap = Collections.emptyMap();
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyMap);
        }
    }

    /**
     * WebViewFragment binding for the LoginActivity graph. Its dependencies match the Home
     * variant, but its androidInjector comes from the login map.
     */
    public static final class LAM_BWVF_WebViewFragmentSubcomponentImpl
            implements LoginActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public LAM_BWVF_WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(Object obj) {
            WebViewFragment webViewFragment = (WebViewFragment) obj;
            webViewFragment.androidInjector = loginActivitySubcomponentImpl.injector();
            AppComponentImpl appComponent = this.appComponentImpl;
            webViewFragment.navigator = (Navigator) appComponent.navigatorProvider.get();
            // A new GetUserUseCaseImpl is built per injection, backed by the app-level
            // UserRepository.
            webViewFragment.getUserUseCase = new GetUserUseCaseImpl((UserRepository) appComponent.userRepositoryProvider.get());
        }
    }

    /**
     * ConsentFragment graph under LoginActivity. It holds a phone number view holder factory, a
     * country code use case, and consent and registration view model providers, all combined into
     * one saved-state view-model factory.
     */
    public static final class ConsentFragmentSubcomponentImpl
            implements LoginActivityModule_BindConsentFragment$login_zeerideRelease.ConsentFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory consentFragmentProvider;
        public final InstanceFactory countryCodeProvider;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory consentViewModelProvider;
        public final InstanceFactory registrationViewModelProvider;
        public final Provider savedStateViewModelFactoryProvider;
    }
}
