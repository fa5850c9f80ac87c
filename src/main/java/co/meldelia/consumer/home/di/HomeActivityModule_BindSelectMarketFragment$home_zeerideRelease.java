/*
 * Dagger Android module that declares the subcomponent injecting a SelectMarketFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.market.SelectMarketFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindSelectMarketFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectMarketFragmentSubcomponent extends AndroidInjector<SelectMarketFragment> {
    /**
     * Given a SelectMarketFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMarketFragment> {
    }
  }
}
