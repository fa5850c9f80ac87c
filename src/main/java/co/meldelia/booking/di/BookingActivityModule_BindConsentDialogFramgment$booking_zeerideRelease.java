package co.meldelia.booking.di;

import co.meldelia.booking.ui.consent.ConsentDialogFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * ConsentDialogFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindConsentDialogFramgment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface ConsentDialogFragmentSubcomponent extends AndroidInjector<ConsentDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentDialogFragment> {
    }
  }
}
