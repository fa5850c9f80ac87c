package co.meldelia.booking.di;

import co.meldelia.booking.ui.SelectorFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectorFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindSelectorFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectorFragmentSubcomponent extends AndroidInjector<SelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectorFragment> {
    }
  }
}
