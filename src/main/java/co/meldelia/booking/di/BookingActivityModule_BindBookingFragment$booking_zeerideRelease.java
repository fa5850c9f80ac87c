package co.meldelia.booking.di;

import co.meldelia.booking.ui.BookingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * BookingFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindBookingFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFragment> {
    }
  }
}
