/*
 * Dagger Android module that declares the subcomponent injecting a MyRidesFragment; objects bound
 * in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.myrides.MyRidesFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindMyRidesFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface MyRidesFragmentSubcomponent extends AndroidInjector<MyRidesFragment> {
    /**
     * Given a MyRidesFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyRidesFragment> {
    }
  }
}
