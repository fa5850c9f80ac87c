/*
 * Dagger Android module that declares the subcomponent injecting a SearchHomeFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.search.SearchHomeFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindSearchHomeFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {
    /**
     * Given a SearchHomeFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchHomeFragment> {
    }
  }
}
