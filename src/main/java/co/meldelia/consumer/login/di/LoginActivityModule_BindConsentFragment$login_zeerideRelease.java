/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects a ConsentFragment.
 * Its nested factory builds that injector from the fragment instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.consent.ui.ConsentFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindConsentFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface ConsentFragmentSubcomponent extends AndroidInjector<ConsentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentFragment> {
    }
  }
}
