/*
 * Dagger module for the login activity's subcomponent. It merges the bindings of five included
 * feature modules into that graph, binds LoginUseCase, and declares a fragment-scoped child
 * subcomponent for each of eight fragments. Each child inherits every binding of the activity
 * graph, so a fragment can receive anything bound here or in the included modules without a module
 * of its own.
 */
package co.meldelia.consumer.login.di

import co.meldelia.consumer.consent.di.ConsentModule
import co.meldelia.consumer.consent.ui.ConsentFragment
import co.meldelia.consumer.login.loginSelection.di.LoginSelectionModule
import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment
import co.meldelia.consumer.login.ui.LoginFragment
import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment
import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment
import co.meldelia.consumer.onboarding.ui.OnboardingFragment
import co.meldelia.consumer.registration.di.RegistrationModule
import co.meldelia.consumer.registration.ui.RegistrationFragment
import co.meldelia.core.di.scope.FragmentScope
import co.meldelia.core.domain.usecase.LoginUseCase
import co.meldelia.core.domain.usecase.LoginUseCaseImpl
import co.meldelia.webview.ui.WebViewFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The fragments of the login graph, each with its own injector (LoginActivityModule_Bind*).
 */
@Module(includes = [LoginSelectionModule::class, EnterEmailModule::class, ForgotPasswordModule::class, RegistrationModule::class, ConsentModule::class])
abstract class LoginActivityModule {
    /**
     * No scope is added here, so LoginUseCaseImpl's own scope annotation, if any, decides whether
     * instances are shared.
     */
    @Binds
    abstract fun bindLoginUseCase(impl: LoginUseCaseImpl): LoginUseCase

    /**
     * The scope goes on the generated subcomponent, which is created anew for each injected
     * fragment, so FragmentScope bindings are shared only within one fragment instance's graph.
     */
    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindOnBoardingFragment(): OnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindLoginSelectionFragment(): LoginSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindEnterEmailFragment(): EnterEmailFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindLoginFragment(): LoginFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindForgotPasswordFragment(): ForgotPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindRegistrationFragment(): RegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    internal abstract fun bindConsentFragment(): ConsentFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWebViewFragment(): WebViewFragment
}
