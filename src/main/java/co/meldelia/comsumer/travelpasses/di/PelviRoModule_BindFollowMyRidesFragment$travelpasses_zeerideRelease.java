/*
 * Declares a FragmentScope subcomponent for FollowMyRidesFragment. Its Factory takes the fragment
 * instance and returns an AndroidInjector that injects it. Bindings marked FragmentScope are
 * shared only within that one fragment's subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.followmyrides.FollowMyRidesFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * FollowMyRidesFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindFollowMyRidesFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface FollowMyRidesFragmentSubcomponent extends AndroidInjector<FollowMyRidesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowMyRidesFragment> {
    }
  }
}
