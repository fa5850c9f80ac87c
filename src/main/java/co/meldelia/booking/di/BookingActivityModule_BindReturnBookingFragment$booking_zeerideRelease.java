package co.meldelia.booking.di;

import co.meldelia.booking.ui.selectstop.ReturnBookingFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * ReturnBookingFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindReturnBookingFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface ReturnBookingFragmentSubcomponent extends AndroidInjector<ReturnBookingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReturnBookingFragment> {
    }
  }
}
