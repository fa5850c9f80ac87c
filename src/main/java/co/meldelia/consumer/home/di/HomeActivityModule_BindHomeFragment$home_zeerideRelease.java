/*
 * Dagger Android module that declares the subcomponent injecting a RidesFragment; objects bound in
 * FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.rides.RidesFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindHomeFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface RidesFragmentSubcomponent extends AndroidInjector<RidesFragment> {
    /**
     * Given a RidesFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RidesFragment> {
    }
  }
}
