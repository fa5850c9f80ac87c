/*
 * Dagger Android module that declares the subcomponent injecting a SearchResultFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.search.SearchResultFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindSearchResultFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    /**
     * Given a SearchResultFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {
    }
  }
}
