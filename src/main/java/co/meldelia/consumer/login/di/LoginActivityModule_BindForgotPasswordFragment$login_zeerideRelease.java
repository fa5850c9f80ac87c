/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects a
 * ForgotPasswordFragment. Its nested factory builds that injector from the given fragment
 * instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.login.ui.forgotpassword.ForgotPasswordFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindForgotPasswordFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
    }
  }
}
