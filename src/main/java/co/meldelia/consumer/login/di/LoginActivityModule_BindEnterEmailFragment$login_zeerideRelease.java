/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects an
 * EnterEmailFragment. Its nested factory builds that injector from the fragment instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.login.ui.enteremail.EnterEmailFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindEnterEmailFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface EnterEmailFragmentSubcomponent extends AndroidInjector<EnterEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterEmailFragment> {
    }
  }
}
