package co.meldelia.booking.di;

import co.meldelia.booking.ui.selectstop.SelectStopFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectStopFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindSelectStopFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectStopFragmentSubcomponent extends AndroidInjector<SelectStopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectStopFragment> {
    }
  }
}
