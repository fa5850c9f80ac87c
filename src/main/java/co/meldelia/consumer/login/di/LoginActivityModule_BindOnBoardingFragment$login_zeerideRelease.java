/*
 * Declares a Dagger module whose nested fragment-scoped subcomponent injects an
 * OnboardingFragment. Its nested factory builds that injector from the fragment instance.
 */
package co.meldelia.consumer.login.di;

import co.meldelia.consumer.onboarding.ui.OnboardingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LoginActivityModule_BindOnBoardingFragment$login_zeerideRelease {
  @FragmentScope
  @Subcomponent
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {
    }
  }
}
