/*
 * Holds nothing but the nested subcomponent. Dagger builds one of these per
 * SelectSinglePassengerDialog it injects, so that dialog's FragmentScope bindings are separate
 * from those of other dialogs and fragments.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.concessions.SelectSinglePassengerDialog;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectSinglePassengerDialog instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BingSelectSinglePassengerDialog$booking_zeerideRelease {
  /**
   * FragmentScope ties scoped objects to one subcomponent instance, which is to say to one dialog.
   */
  @Subcomponent
  @FragmentScope
  public interface SelectSinglePassengerDialogSubcomponent extends AndroidInjector<SelectSinglePassengerDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectSinglePassengerDialog> {
    }
  }
}
