/*
 * Wraps the subcomponent that injects an EditPhoneNumberFragment. Calling create on its Factory
 * with a fragment yields an injector whose inject call fills that fragment's fields from the
 * parent component's bindings.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.verifyphonenumner.EditPhoneNumberFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * EditPhoneNumberFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindEditPhoneNumberFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface EditPhoneNumberFragmentSubcomponent extends AndroidInjector<EditPhoneNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPhoneNumberFragment> {
    }
  }
}
