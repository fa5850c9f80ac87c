package co.meldelia.booking.di;

import co.meldelia.booking.ui.PelviRoBookingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * PelviRoBookingFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindPelviRoBookingFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface PelviRoBookingFragmentSubcomponent extends AndroidInjector<PelviRoBookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PelviRoBookingFragment> {
    }
  }
}
