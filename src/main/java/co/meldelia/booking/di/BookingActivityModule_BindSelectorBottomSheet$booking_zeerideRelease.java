package co.meldelia.booking.di;

import co.meldelia.booking.ui.SelectorBottomSheet;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectorBottomSheet instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindSelectorBottomSheet$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectorBottomSheetSubcomponent extends AndroidInjector<SelectorBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectorBottomSheet> {
    }
  }
}
