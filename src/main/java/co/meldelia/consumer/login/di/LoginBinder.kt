/*
 * Declares the LoginActivity injector. Each injection creates an ActivityScope subcomponent from
 * LoginActivityModule, so scoped login bindings are shared only within one activity instance.
 */
package co.meldelia.consumer.login.di

import co.meldelia.consumer.login.ui.LoginActivity
import co.meldelia.core.di.scope.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives LoginActivity its injector; its subcomponent is LoginBinder_BindLoginActivity.
 */
@Module
abstract class LoginBinder {
    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginActivityModule::class])
    internal abstract fun bindLoginActivity(): LoginActivity
}
