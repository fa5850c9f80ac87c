/*
 * Declares the FragmentScope subcomponent that injects a SelectPassengersDialog. Its Factory's
 * create binds the dialog instance, and with no modules listed, everything else it injects must
 * come from the parent component.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.concessions.SelectPassengersDialog;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectPassengersDialog instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindConcessionSelectorDialog$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectPassengersDialogSubcomponent extends AndroidInjector<SelectPassengersDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPassengersDialog> {
    }
  }
}
