package co.meldelia.consumer.di;

import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.comsumer.travelpasses.di.PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.di.PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease;
import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment;
import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragment;
import co.meldelia.comsumer.travelpasses.ui.PelviRoInfoFragment;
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
import co.meldelia.consumer.home.ui.HomeActivity;
import co.meldelia.consumer.home.ui.account.AccountFragment;
import co.meldelia.consumer.home.ui.market.SelectMarketFragment;
import co.meldelia.consumer.home.ui.myrides.CompletedRidesFragment;
import co.meldelia.consumer.home.ui.myrides.MyRidesFragment;
import co.meldelia.consumer.home.ui.myrides.UpcomingRidesFragment;
import co.meldelia.consumer.home.ui.rating.RateJourneyFragment;
import co.meldelia.consumer.home.ui.rides.RidesFragment;
import co.meldelia.consumer.home.ui.search.SearchHomeFragment;
import co.meldelia.consumer.home.ui.search.SearchResultFragment;
import co.meldelia.consumer.home.ui.ticket.TicketDialogFragment;
import co.meldelia.consumer.login.di.LoginActivityModule_BindConsentFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindRegistrationFragment$login_zeerideRelease;
import co.meldelia.consumer.login.di.LoginActivityModule_BindWebViewFragment;
import co.meldelia.consumer.login.di.LoginBinder_BindLoginActivity$login_zeerideRelease;
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment;
import co.meldelia.consumer.login.ui.LoginActivity;
import co.meldelia.consumer.login.ui.LoginFragment;
import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment;
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment;
import co.meldelia.consumer.onboarding.ui.OnboardingFragment;
import co.meldelia.consumer.registration.ui.RegistrationFragment;
import co.meldelia.consumer.ui.EntryActivity;
import co.meldelia.webview.di.WebViewBinder_BindActivity$webview_zeerideRelease;
import co.meldelia.webview.ui.WebViewActivity;
import co.meldelia.webview.ui.WebViewFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * Holds one injector factory per screen type. Activity factories keep only the app component.
 * Fragment factories also keep the subcomponent of the activity that hosts them, so objects scoped
 * to that activity are shared by all of its fragments. Every create call builds a fresh
 * subcomponent; nothing here is cached or reused between targets.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Builds injectors for AutoTopUpFragment as a child of the travel pass management activity
     * subcomponent.
     */
    public static final class AutoTopUpFragmentSubcomponentFactory
            implements PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease.AutoTopUpFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        /**
         * The app component argument is not stored, because the subcomponent built in create needs
         * only the activity subcomponent.
         */
        public AutoTopUpFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * The cast throws ClassCastException when the target is not an AutoTopUpFragment, and
         * getClass throws NullPointerException when it is null. A wrong or missing target
         * therefore fails here before any subcomponent is built. The value returned by getClass is
         * discarded; only these two checks matter.
         */
        @Override
        public final AndroidInjector create(Object target) {
            ((AutoTopUpFragment) target).getClass();
            // A new subcomponent on every call. Two instances of this fragment get separate
            // injectors but share the same activity subcomponent.
            return new AutoTopUpFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Builds EditPelviRoFragment injectors under the travel pass management activity; the app
     * component is again accepted but not kept.
     */
    public static final class EditPelviRoFragmentSubcomponentFactory
            implements PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease.EditPelviRoFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        public EditPelviRoFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * Same type and null check as the other create methods: only an EditPelviRoFragment
         * gets past the cast.
         */
        @Override
        public final AndroidInjector create(Object target) {
            ((EditPelviRoFragment) target).getClass();
            return new EditPelviRoFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Builds PelviRoInfoFragment injectors under the travel pass management activity, from the
     * activity subcomponent alone.
     */
    public static final class PelviRoInfoFragmentSubcomponentFactory
            implements PelviRoModule_BindPelviRoInfoFragment$travelpasses_zeerideRelease.PelviRoInfoFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        public PelviRoInfoFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((PelviRoInfoFragment) target).getClass();
            return new PelviRoInfoFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Binds SelectPaymentMethodDialogFragment, a type from the base ui package, under the travel
     * pass management activity. Unlike the other fragment factories under this activity, it keeps
     * the app component as well, because its subcomponent takes both.
     */
    public static final class TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory
            implements PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease.SelectPaymentMethodDialogFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        public TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.appComponent = appComponent;
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        /**
         * A target of any other type fails the cast, and a null target fails at getClass, before
         * either parent is used.
         */
        @Override
        public final AndroidInjector create(Object target) {
            ((SelectPaymentMethodDialogFragment) target).getClass();
            return new TPM_BSPMDF$_R_SelectPaymentMethodDialogFragmentSubcomponentImpl(appComponent, pelviRoManagementActivity);
        }
    }

    /**
     * Builds PelviRoDetailFragment injectors under the travel pass management activity; only
     * the activity subcomponent is passed on.
     */
    public static final class PelviRoDetailFragmentSubcomponentFactory
            implements PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease.PelviRoDetailFragmentSubcomponent.Factory {
        public final PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity;

        public PelviRoDetailFragmentSubcomponentFactory(AppComponentImpl appComponent, PelviRoManagementActivitySubcomponentImpl pelviRoManagementActivity) {
            this.pelviRoManagementActivity = pelviRoManagementActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((PelviRoDetailFragment) target).getClass();
            return new PelviRoDetailFragmentSubcomponentImpl(pelviRoManagementActivity);
        }
    }

    /**
     * Activity-level factory. Every travel pass fragment factory above is a child of the
     * subcomponent built here, so a fragment can be injected only after its activity has been.
     */
    public static final class PelviRoManagementActivitySubcomponentFactory
            implements PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease.PelviRoManagementActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public PelviRoManagementActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object target) {
            // The cast rejects any other type with ClassCastException before the activity is used.
            PelviRoManagementActivity activity = (PelviRoManagementActivity) target;
            // Throws NullPointerException on a null activity, so the subcomponent below never
            // holds a null activity.
            activity.getClass();
            // The activity instance itself goes into the subcomponent. The home, entry and web
            // view activity factories build their subcomponents from the app component alone.
            return new PelviRoManagementActivitySubcomponentImpl(appComponent, activity);
        }
    }

    /**
     * Builds injectors for EntryActivity. The target is only checked, not handed on, so nothing in
     * this subcomponent can depend on the activity instance.
     */
    public static final class EntryActivitySubcomponentFactory
            implements EntryActivityBinder_BindEntryActivity$app_zeerideRelease.EntryActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public EntryActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((EntryActivity) target).getClass();
            return new EntryActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Builds injectors for WebViewActivity from the app component only. WebViewFragment has
     * separate factories under the home and login activities, not under this one.
     */
    public static final class WebViewActivitySubcomponentFactory
            implements WebViewBinder_BindActivity$webview_zeerideRelease.WebViewActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public WebViewActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((WebViewActivity) target).getClass();
            return new WebViewActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Builds TicketDialogFragment injectors as a child of the home activity subcomponent; the app
     * component is not kept.
     */
    public static final class TicketDialogFragmentSubcomponentFactory
            implements HomeActivityModule_BindTicketFragment$home_zeerideRelease.TicketDialogFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public TicketDialogFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((TicketDialogFragment) target).getClass();
            return new TicketDialogFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds CompletedRidesFragment injectors under the home activity, from the home activity
     * subcomponent alone.
     */
    public static final class CompletedRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease.CompletedRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public CompletedRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((CompletedRidesFragment) target).getClass();
            return new CompletedRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds UpcomingRidesFragment injectors under the home activity. The binder name is used as
     * it stands, so any rename must change both sides together.
     */
    public static final class UpcomingRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease.UpcomingRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public UpcomingRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((UpcomingRidesFragment) target).getClass();
            return new UpcomingRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds MyRidesFragment injectors under the home activity.
     */
    public static final class MyRidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindMyRidesFragment$home_zeerideRelease.MyRidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public MyRidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((MyRidesFragment) target).getClass();
            return new MyRidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * WebViewFragment is bound twice: here under the home activity, and again under the login
     * activity through LAM_BWVF_WebViewFragmentSubcomponentFactory. The two factories build
     * different subcomponent types, so a WebViewFragment's dependencies come from whichever of
     * these two parents is asked to inject it.
     */
    public static final class HAM_BWVF_WebViewFragmentSubcomponentFactory
            implements HomeActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final HomeActivitySubcomponentImpl homeActivity;

        public HAM_BWVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.appComponent = appComponent;
            this.homeActivity = homeActivity;
        }

        /**
         * Checks only the fragment type; it does not check that the fragment is hosted by the home
         * activity.
         */
        @Override
        public final AndroidInjector create(Object target) {
            ((WebViewFragment) target).getClass();
            return new HAM_BWVF_WebViewFragmentSubcomponentImpl(appComponent, homeActivity);
        }
    }

    /**
     * Builds SelectMarketFragment injectors under the home activity.
     */
    public static final class SelectMarketFragmentSubcomponentFactory
            implements HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease.SelectMarketFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SelectMarketFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((SelectMarketFragment) target).getClass();
            return new SelectMarketFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds AccountFragment injectors under the home activity, from the home activity
     * subcomponent only.
     */
    public static final class AccountFragmentSubcomponentFactory
            implements HomeActivityModule_BindAccountFragment$home_zeerideRelease.AccountFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public AccountFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((AccountFragment) target).getClass();
            return new AccountFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds SearchHomeFragment injectors under the home activity.
     */
    public static final class SearchHomeFragmentSubcomponentFactory
            implements HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease.SearchHomeFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SearchHomeFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((SearchHomeFragment) target).getClass();
            return new SearchHomeFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds SearchResultFragment injectors under the home activity.
     */
    public static final class SearchResultFragmentSubcomponentFactory
            implements HomeActivityModule_BindSearchResultFragment$home_zeerideRelease.SearchResultFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public SearchResultFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((SearchResultFragment) target).getClass();
            return new SearchResultFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * One of the home fragment factories that keeps the app component next to the home activity
     * subcomponent, because its subcomponent takes both.
     */
    public static final class RateJourneyFragmentSubcomponentFactory
            implements HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease.RateJourneyFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final HomeActivitySubcomponentImpl homeActivity;

        public RateJourneyFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.appComponent = appComponent;
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((RateJourneyFragment) target).getClass();
            return new RateJourneyFragmentSubcomponentImpl(appComponent, homeActivity);
        }
    }

    /**
     * Reached through the BindHomeFragment binder, but the target it accepts is RidesFragment;
     * create fails with ClassCastException for any other type.
     */
    public static final class RidesFragmentSubcomponentFactory
            implements HomeActivityModule_BindHomeFragment$home_zeerideRelease.RidesFragmentSubcomponent.Factory {
        public final HomeActivitySubcomponentImpl homeActivity;

        public RidesFragmentSubcomponentFactory(AppComponentImpl appComponent, HomeActivitySubcomponentImpl homeActivity) {
            this.homeActivity = homeActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((RidesFragment) target).getClass();
            return new RidesFragmentSubcomponentImpl(homeActivity);
        }
    }

    /**
     * Builds HomeActivity injectors. The activity is checked but not passed in, so the home
     * fragment factories share only what this subcomponent derives from the app component.
     */
    public static final class HomeActivitySubcomponentFactory
            implements HomeBinder_BindHomeActivity$home_zeerideRelease.HomeActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public HomeActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((HomeActivity) target).getClass();
            return new HomeActivitySubcomponentImpl(appComponent);
        }
    }

    /**
     * Login-side counterpart of HAM_BWVF_WebViewFragmentSubcomponentFactory. It holds both the app
     * component and the login activity subcomponent.
     */
    public static final class LAM_BWVF_WebViewFragmentSubcomponentFactory
            implements LoginActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LAM_BWVF_WebViewFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((WebViewFragment) target).getClass();
            return new LAM_BWVF_WebViewFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Builds ConsentFragment injectors under the login activity; both the app component and the
     * activity subcomponent are passed on.
     */
    public static final class ConsentFragmentSubcomponentFactory
            implements LoginActivityModule_BindConsentFragment$login_zeerideRelease.ConsentFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public ConsentFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((ConsentFragment) target).getClass();
            return new ConsentFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Builds RegistrationFragment injectors under the login activity, keeping both parents.
     */
    public static final class RegistrationFragmentSubcomponentFactory
            implements LoginActivityModule_BindRegistrationFragment$login_zeerideRelease.RegistrationFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public RegistrationFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((RegistrationFragment) target).getClass();
            return new RegistrationFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Builds ForgotPasswordFragment injectors under the login activity, keeping both parents.
     */
    public static final class ForgotPasswordFragmentSubcomponentFactory
            implements LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease.ForgotPasswordFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((ForgotPasswordFragment) target).getClass();
            return new ForgotPasswordFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * The only login fragment factory that drops the app component: its subcomponent is built from
     * the login activity subcomponent alone.
     */
    public static final class EnterEmailFragmentSubcomponentFactory
            implements LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease.EnterEmailFragmentSubcomponent.Factory {
        public final LoginActivitySubcomponentImpl loginActivity;

        public EnterEmailFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((EnterEmailFragment) target).getClass();
            return new EnterEmailFragmentSubcomponentImpl(loginActivity);
        }
    }

    /**
     * Builds LoginSelectionFragment injectors under the login activity, keeping both parents.
     */
    public static final class LoginSelectionFragmentSubcomponentFactory
            implements LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease.LoginSelectionFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LoginSelectionFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((LoginSelectionFragment) target).getClass();
            return new LoginSelectionFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Builds OnboardingFragment injectors under the login activity, keeping both parents.
     */
    public static final class OnboardingFragmentSubcomponentFactory
            implements LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease.OnboardingFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public OnboardingFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((OnboardingFragment) target).getClass();
            return new OnboardingFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Builds LoginFragment injectors under the login activity, keeping both parents.
     */
    public static final class LoginFragmentSubcomponentFactory
            implements LoginActivityModule_BindLoginFragment$login_zeerideRelease.LoginFragmentSubcomponent.Factory {
        public final AppComponentImpl appComponent;
        public final LoginActivitySubcomponentImpl loginActivity;

        public LoginFragmentSubcomponentFactory(AppComponentImpl appComponent, LoginActivitySubcomponentImpl loginActivity) {
            this.appComponent = appComponent;
            this.loginActivity = loginActivity;
        }

        @Override
        public final AndroidInjector create(Object target) {
            ((LoginFragment) target).getClass();
            return new LoginFragmentSubcomponentImpl(appComponent, loginActivity);
        }
    }

    /**
     * Activity-level factory for the login flow. Every login fragment factory above is a child of
     * the subcomponent built here.
     */
    public static final class LoginActivitySubcomponentFactory
            implements LoginBinder_BindLoginActivity$login_zeerideRelease.LoginActivitySubcomponent.Factory {
        public final AppComponentImpl appComponent;

        public LoginActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final AndroidInjector create(Object target) {
            // The cast rejects any target that is not a LoginActivity.
            LoginActivity activity = (LoginActivity) target;
            // Throws NullPointerException on a null activity before it is stored in the
            // subcomponent.
            activity.getClass();
            // As with the travel pass management activity, the activity instance itself is handed
            // to the subcomponent, so its fragments can reach it through the login activity
            // subcomponent.
            return new LoginActivitySubcomponentImpl(appComponent, activity);
        }
    }
}
