/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects a LoginFragment. Its
 * nested factory builds that injector from the fragment instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.login.ui.LoginFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindLoginFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}
