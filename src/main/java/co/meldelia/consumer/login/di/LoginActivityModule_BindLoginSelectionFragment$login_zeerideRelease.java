/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects a
 * LoginSelectionFragment. Its nested factory builds that injector from the given fragment
 * instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.login.loginSelection.ui.LoginSelectionFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindLoginSelectionFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface LoginSelectionFragmentSubcomponent extends AndroidInjector<LoginSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSelectionFragment> {
    }
  }
}
