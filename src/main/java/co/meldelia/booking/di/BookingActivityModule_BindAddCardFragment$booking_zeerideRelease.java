package co.meldelia.booking.di;

import co.meldelia.booking.ui.payment.AddCardFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * AddCardFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindAddCardFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface AddCardFragmentSubcomponent extends AndroidInjector<AddCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCardFragment> {
    }
  }
}
