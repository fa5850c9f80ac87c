package co.meldelia.booking.di;

import co.meldelia.booking.ui.SingleBookingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SingleBookingFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindSingleBookingFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SingleBookingFragmentSubcomponent extends AndroidInjector<SingleBookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleBookingFragment> {
    }
  }
}
