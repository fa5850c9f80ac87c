/*
 * Dagger Android module that declares the subcomponent injecting a RateJourneyFragment; objects
 * bound in FragmentScope live as long as that subcomponent.
 */
package co.meldelia.consumer.home.di;

import co.meldelia.consumer.home.ui.rating.RateJourneyFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeActivityModule_BindRateJourneyFragment$home_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface RateJourneyFragmentSubcomponent extends AndroidInjector<RateJourneyFragment> {
    /**
     * Given a RateJourneyFragment instance, this factory creates one subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateJourneyFragment> {
    }
  }
}
