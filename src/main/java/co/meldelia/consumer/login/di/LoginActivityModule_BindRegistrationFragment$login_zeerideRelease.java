/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects a
 * RegistrationFragment. Its nested factory builds that injector from the given fragment instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.registration.ui.RegistrationFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindRegistrationFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}
