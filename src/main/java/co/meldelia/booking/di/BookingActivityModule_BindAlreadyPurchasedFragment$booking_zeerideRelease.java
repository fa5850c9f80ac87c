/*
 * Nests the subcomponent that injects an AlreadyPurchasedFragment inside an otherwise empty
 * module. No modules are listed, so it draws on its parent's bindings plus the fragment instance
 * that create binds.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.confirmation.AlreadyPurchasedFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * AlreadyPurchasedFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindAlreadyPurchasedFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface AlreadyPurchasedFragmentSubcomponent extends AndroidInjector<AlreadyPurchasedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlreadyPurchasedFragment> {
    }
  }
}
