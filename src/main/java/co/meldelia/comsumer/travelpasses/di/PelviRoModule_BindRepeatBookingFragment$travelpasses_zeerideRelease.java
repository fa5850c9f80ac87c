/*
 * Declares a FragmentScope subcomponent for RepeatBookingFragment. Its Factory takes the fragment
 * instance and returns an AndroidInjector that injects it. Bindings marked FragmentScope are
 * shared only within that one subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.RepeatBookingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * RepeatBookingFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindRepeatBookingFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface RepeatBookingFragmentSubcomponent extends AndroidInjector<RepeatBookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RepeatBookingFragment> {
    }
  }
}
