/*
 * Dagger Android module that declares the subcomponent injecting a CompletedRidesFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.myrides.CompletedRidesFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindCompletedRidesFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface CompletedRidesFragmentSubcomponent extends AndroidInjector<CompletedRidesFragment> {
    /**
     * Given a CompletedRidesFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompletedRidesFragment> {
    }
  }
}
