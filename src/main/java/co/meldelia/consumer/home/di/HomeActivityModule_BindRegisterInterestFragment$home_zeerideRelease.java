/*
 * Holds no bindings of its own; it only nests the subcomponent that gives each
 * RegisterInterestFragment its own fragment-scoped injection graph.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.registerinterest.RegisterInterestFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * RegisterInterestFragment.
 */
@dagger.Module
public abstract class HomeActivityModule_BindRegisterInterestFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface RegisterInterestFragmentSubcomponent extends AndroidInjector<RegisterInterestFragment> {
    /**
     * Dagger implements this; its create receives the fragment instance and returns a new
     * subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterInterestFragment> {
    }
  }
}
