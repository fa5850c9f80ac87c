package co.meldelia.booking.di;

import co.meldelia.booking.ui.checkout.CheckOutFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * CheckOutFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindCheckOutFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface CheckOutFragmentSubcomponent extends AndroidInjector<CheckOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckOutFragment> {
    }
  }
}
