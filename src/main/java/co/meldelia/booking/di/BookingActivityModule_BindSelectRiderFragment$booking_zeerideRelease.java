package co.meldelia.booking.di;

import co.meldelia.booking.ui.linkedaccounts.SelectRiderFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectRiderFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindSelectRiderFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectRiderFragmentSubcomponent extends AndroidInjector<SelectRiderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectRiderFragment> {
    }
  }
}
