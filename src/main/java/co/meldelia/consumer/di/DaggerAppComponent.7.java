package co.meldelia.consumer.di;

import co.meldelia.api.config.UrlProvider;
import co.meldelia.booking.di.BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease;
import co.meldelia.booking.di.BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease;
import co.meldelia.booking.domain.usecase.AddNewUserUseCase_Factory;
import co.meldelia.booking.domain.usecase.UpdatePhoneNumberUseCaseImpl_Factory;
import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment;
import co.meldelia.consumer.consent.ui.ConsentFragment;
import co.meldelia.consumer.consent.ui.ConsentViewModel;
import co.meldelia.consumer.consent.ui.ConsentViewModel_Factory;
import co.meldelia.consumer.consent.ui.ConsentViewModel_Factory_Impl;
import co.meldelia.consumer.login.di.LoginActivityModule_BindConsentFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindRegistrationFragment$login_zeerideRelease;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionViewModel_Factory;
import co.meldelia.consumer.login.ui.LoginFragment;
import co.meldelia.consumer.login.ui.LoginViewModel;
import co.meldelia.consumer.login.ui.LoginViewModel_Factory;
import co.meldelia.consumer.login.ui.LoginViewModel_Factory_Impl;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailViewModel_Factory;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel_Factory;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordViewModel_Factory_Impl;
import co.meldelia.consumer.onboarding.ui.OnboardingFragment;
import co.meldelia.consumer.registration.PhoneNumberViewHolder_Factory;
import co.meldelia.consumer.registration.ui.RegistrationFragment;
import co.meldelia.consumer.registration.ui.RegistrationViewModel;
import co.meldelia.consumer.registration.ui.RegistrationViewModel_Factory;
import co.meldelia.consumer.registration.ui.RegistrationViewModel_Factory_Impl;
import co.meldelia.consumer.registration.usecase.GetInitialCountryCodeUseCase_Factory;
import co.meldelia.core.di.DispatchersModule_ProvideIoDispatcherFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory;
import co.meldelia.core.di.InjectingSavedStateViewModelFactory_Factory;
import co.meldelia.core.domain.usecase.GetUserUseCaseImpl_Factory;
import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase_Factory;
import co.meldelia.core.domain.usecase.RequestPasswordUseCaseImpl_Factory;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.util.facebook.FacebookManager;
import co.meldelia.core.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the per-fragment injectors for the login and booking screens. Each fragment subcomponent
 * reads shared bindings from AppComponentImpl and from its parent activity subcomponent.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Injector for ConsentFragment. Its constructor builds a fresh graph of view model factories,
     * so every instance of this subcomponent has its own saved-state factory and shares no
     * factories with sibling fragments.
     */
    public static final class ConsentFragmentSubcomponentImpl
            implements LoginActivityModule_BindConsentFragment$login_zeerideRelease.ConsentFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        /**
         * Scoped by SingleCheck in the constructor, so one InjectingSavedStateViewModelFactory is
         * created per subcomponent instance and handed out on every get().
         */
        public final Provider injectingSavedStateViewModelFactoryProvider;

        public ConsentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            // The view model factories below only capture providers. No use case or repository is
            // resolved until a view model is actually created.
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            // InstanceFactory turns the assisted factory into a Provider that always returns this
            // same factory object, which is the shape the MapFactory entries need.
            forgotPasswordViewModelFactory = InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            // Country code lookup needs only the application context. It is a field because the
            // phone number holder factory below is built from it.
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            // The phone number update use case gets the IO dispatcher from DispatchersModule
            // rather than from the app component. Each call to create() is passed straight through
            // as a provider.
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.apiService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.apiService,
                    appComponentImpl.userRepository);
            // Must be built before the registration and consent factories, because both take this
            // same provider object. Reordering these steps leaves a null argument.
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            // Consent is the only one of the four that also takes getUserUseCase directly, next to
            // the phone number holder.
            consentViewModelFactory = InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            // Keys are view model classes. A view model with no entry here or in the activity's
            // provider map cannot be built by the injected factory. The builder was sized for four
            // entries, so keep that count in step when adding one.
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            // The second map comes from the login activity. That means plain, non-assisted view
            // models for this fragment resolve through activity-level bindings, not through
            // anything built here.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviders));
        }

        /**
         * The raw Provider returns Object, hence the cast. The injector comes from the parent
         * activity, so any child fragments are dispatched through the activity's bindings.
         */
        @Override
        public final void inject(ConsentFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Injector for RegistrationFragment. Its wiring is the same as
     * ConsentFragmentSubcomponentImpl, step for step, so a change to one of these view model
     * graphs has to be repeated in each copy.
     */
    public static final class RegistrationFragmentSubcomponentImpl
            implements LoginActivityModule_BindRegistrationFragment$login_zeerideRelease.RegistrationFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        public RegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.apiService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.apiService,
                    appComponentImpl.userRepository);
            // Shared by the registration and consent factories below, so it has to exist before
            // either of them is built.
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            // Plain view models come from the activity's provider map, like the consent fragment.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviders));
        }

        @Override
        public final void inject(RegistrationFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Injector for ForgotPasswordFragment. It builds the same four assisted view model factories
     * as the registration and consent injectors, not just the forgot-password one, so any of the
     * four can be requested through its factory.
     */
    public static final class ForgotPasswordFragmentSubcomponentImpl
            implements LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease.ForgotPasswordFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final Provider injectingSavedStateViewModelFactoryProvider;

        public ForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.apiService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.apiService,
                    appComponentImpl.userRepository);
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            MapFactory viewModelMap = viewModels.build();
            // Created once per subcomponent instance. Repeated injections through this instance
            // get the same factory.
            injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelMap, loginActivitySubcomponentImpl.viewModelProviders));
        }

        @Override
        public final void inject(ForgotPasswordFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) injectingSavedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Injector for EnterEmailFragment. It builds nothing of its own and reuses the activity-level
     * ViewModelFactory, not the saved-state factory used by the login, registration and consent
     * screens.
     */
    public static final class EnterEmailFragmentSubcomponentImpl
            implements LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease.EnterEmailFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public EnterEmailFragmentSubcomponentImpl(LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(EnterEmailFragment fragment) {
            LoginActivitySubcomponentImpl loginActivity = this.loginActivitySubcomponentImpl;
            fragment.androidInjector = loginActivity.dispatchingAndroidInjector();
            // Resolved on each inject call. Whether it is the same instance each time depends on
            // how the activity scopes viewModelFactoryProvider.
            fragment.viewModelFactory = (ViewModelFactory) loginActivity.viewModelFactoryProvider.get();
        }
    }

    /**
     * Injector for LoginSelectionFragment. It pulls the Facebook manager and view model factory
     * from the login activity and the URL provider from the app component.
     */
    public static final class LoginSelectionFragmentSubcomponentImpl
            implements LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease.LoginSelectionFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public LoginSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(LoginSelectionFragment fragment) {
            LoginActivitySubcomponentImpl loginActivity = this.loginActivitySubcomponentImpl;
            fragment.androidInjector = loginActivity.dispatchingAndroidInjector();
            fragment.facebookManager = (FacebookManager) loginActivity.facebookManagerProvider.get();
            fragment.viewModelFactory = (ViewModelFactory) loginActivity.viewModelFactoryProvider.get();
            // This is the only binding in this injector taken from the app component rather than
            // from the activity.
            fragment.urlProvider = (UrlProvider) appComponentImpl.urlProvider.get();
        }
    }

    /**
     * Injector for OnboardingFragment. It gets only the dispatching injector and the app-wide
     * Navigator, with no view model factory.
     */
    public static final class OnboardingFragmentSubcomponentImpl
            implements LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease.OnboardingFragmentSubcomponent {
        public final AppComponentImpl appComponentImpl;
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        public OnboardingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public final void inject(OnboardingFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.navigator = (Navigator) appComponentImpl.navigator.get();
        }
    }

    /**
     * Injector for LoginFragment. Unlike the other saved-state injectors, it builds its own map of
     * plain view model providers instead of using the activity's viewModelProviders.
     */
    public static final class LoginFragmentSubcomponentImpl
            implements LoginActivityModule_BindLoginFragment$login_zeerideRelease.LoginFragmentSubcomponent {
        public final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;
        public final InstanceFactory forgotPasswordViewModelFactory;
        public final InstanceFactory loginViewModelFactory;
        public final GetInitialCountryCodeUseCase_Factory getInitialCountryCodeUseCaseProvider;
        public final PhoneNumberViewHolder_Factory phoneNumberViewHolderProvider;
        public final InstanceFactory registrationViewModelFactory;
        public final InstanceFactory consentViewModelFactory;
        public final MapFactory viewModelFactoryMap;
        public final EnterEmailViewModel_Factory enterEmailViewModelFactory;
        public final LoginSelectionViewModel_Factory loginSelectionViewModelFactory;
        public final Provider savedStateViewModelFactoryProvider;

        public LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
            ForgotPasswordViewModel_Factory forgotPasswordFactory =
                    new ForgotPasswordViewModel_Factory(appComponentImpl.requestPasswordUseCase);
            forgotPasswordViewModelFactory = InstanceFactory.create(new ForgotPasswordViewModel_Factory_Impl(forgotPasswordFactory));
            LoginViewModel_Factory loginFactory = new LoginViewModel_Factory(appComponentImpl.loginUseCase,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService);
            loginViewModelFactory = InstanceFactory.create(new LoginViewModel_Factory_Impl(loginFactory));
            getInitialCountryCodeUseCaseProvider = new GetInitialCountryCodeUseCase_Factory(appComponentImpl.applicationContext);
            UpdatePhoneNumberUseCaseImpl_Factory updatePhoneNumberFactory = new UpdatePhoneNumberUseCaseImpl_Factory(
                    appComponentImpl.apiService, appComponentImpl.getUserUseCase, appComponentImpl.userRepository,
                    DispatchersModule_ProvideIoDispatcherFactory.create());
            AddNewUserUseCase_Factory addNewUserFactory = new AddNewUserUseCase_Factory(appComponentImpl.apiService,
                    appComponentImpl.userRepository);
            phoneNumberViewHolderProvider = new PhoneNumberViewHolder_Factory(appComponentImpl.applicationContext,
                    getInitialCountryCodeUseCaseProvider, updatePhoneNumberFactory, addNewUserFactory);
            RegistrationViewModel_Factory registrationFactory = new RegistrationViewModel_Factory(
                    appComponentImpl.registerUserUseCase, appComponentImpl.navigator,
                    appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider);
            registrationViewModelFactory = InstanceFactory.create(new RegistrationViewModel_Factory_Impl(registrationFactory));
            ConsentViewModel_Factory consentFactory = new ConsentViewModel_Factory(appComponentImpl.userRepository,
                    appComponentImpl.navigator, appComponentImpl.segmentTrackingService, phoneNumberViewHolderProvider,
                    appComponentImpl.getUserUseCase);
            consentViewModelFactory = InstanceFactory.create(new ConsentViewModel_Factory_Impl(consentFactory));
            // Assisted view model factories, keyed by view model class
            MapFactory.Builder viewModels = MapFactory.builder(4);
            viewModels.put(ForgotPasswordViewModel.class, forgotPasswordViewModelFactory);
            viewModels.put(LoginViewModel.class, loginViewModelFactory);
            viewModels.put(RegistrationViewModel.class, registrationViewModelFactory);
            viewModels.put(ConsentViewModel.class, consentViewModelFactory);
            // Kept as a field because savedStateViewModelFactoryProvider below is built from it
            // after the plain provider map.
            viewModelFactoryMap = viewModels.build();
            // The same checkForUser provider feeds both the email view model and the Google
            // sign-in use case.
            Provider checkForUserUseCase = appComponentImpl.checkForUserUseCase;
            enterEmailViewModelFactory = new EnterEmailViewModel_Factory(checkForUserUseCase);
            Provider segmentTrackingService = appComponentImpl.segmentTrackingService;
            // Google sign-in gets its IO dispatcher from DispatchersModule, like the phone number
            // update use case.
            GoogleSocialLoginUseCase_Factory googleSocialLoginFactory = new GoogleSocialLoginUseCase_Factory(
                    appComponentImpl.userRepository, checkForUserUseCase,
                    DispatchersModule_ProvideIoDispatcherFactory.create(), segmentTrackingService);
            // The login selection use case comes from the activity subcomponent. Every other
            // dependency here is app-level.
            loginSelectionViewModelFactory = new LoginSelectionViewModel_Factory(
                    loginActivitySubcomponentImpl.loginSelectionUseCaseProvider, googleSocialLoginFactory,
                    segmentTrackingService, appComponentImpl.navigator);
            // Plain view model providers, keyed by view model class
            MapProviderFactory.Builder viewModelProviders = MapProviderFactory.builder(2);
            viewModelProviders.put(EnterEmailViewModel.class, enterEmailViewModelFactory);
            viewModelProviders.put(LoginSelectionViewModel.class, loginSelectionViewModelFactory);
            MapProviderFactory viewModelProviderMap = viewModelProviders.build();
            // Combines the four assisted factories with the two plain providers. SingleCheck keeps
            // one instance per subcomponent.
            savedStateViewModelFactoryProvider = SingleCheck.provider(
                    new InjectingSavedStateViewModelFactory_Factory(viewModelFactoryMap, viewModelProviderMap));
        }

        @Override
        public final void inject(LoginFragment fragment) {
            fragment.androidInjector = loginActivitySubcomponentImpl.dispatchingAndroidInjector();
            fragment.viewModelFactory = (InjectingSavedStateViewModelFactory) savedStateViewModelFactoryProvider.get();
        }
    }

    /**
     * Creates injectors for AlreadyPurchasedFragment under the booking activity. The created
     * subcomponent keeps only the booking activity subcomponent, not the fragment.
     */
    public static final class AlreadyPurchasedFragmentSubcomponentFactory
            implements BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease.AlreadyPurchasedFragmentSubcomponent.Factory {
        public final BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl;

        public AlreadyPurchasedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                BookingActivitySubcomponentImpl bookingActivitySubcomponentImpl) {
            this.bookingActivitySubcomponentImpl = bookingActivitySubcomponentImpl;
        }

        /**
         * A null fragment throws NullPointerException here, before any subcomponent is created.
         */
        @Override
        public final AndroidInjector create(AlreadyPurchasedFragment fragment) {
            // Fails fast when no fragment is given
            fragment.getClass();
            return new AlreadyPurchasedFragmentSubcomponentImpl(bookingActivitySubcomponentImpl);
        }
    }

    /**
     * Factory slot for PelviRoBookingFragment injectors under the booking activity.
     */
    public static final class PelviRoBookingFragmentSubcomponentFactory
            implements BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease.PelviRoBookingFragmentSubcomponent.Factory {
        public final BookingActivitySubcomponentImpl bookingActivityComponent;
    }
}
