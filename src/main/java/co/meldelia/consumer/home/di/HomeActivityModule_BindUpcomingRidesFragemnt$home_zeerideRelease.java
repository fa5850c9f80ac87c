/*
 * Dagger Android module that declares the subcomponent injecting an UpcomingRidesFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.myrides.UpcomingRidesFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindUpcomingRidesFragemnt$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface UpcomingRidesFragmentSubcomponent extends AndroidInjector<UpcomingRidesFragment> {
    /**
     * Given an UpcomingRidesFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpcomingRidesFragment> {
    }
  }
}
