/*
 * Declares the FragmentScope subcomponent that injects a MonthlyPaymentDialogFragment. Each create
 * call on the Factory binds one dialog instance; other dependencies must come from the parent,
 * because the subcomponent names no modules.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.monthly.MonthlyPaymentDialogFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * MonthlyPaymentDialogFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindMonthlyPaymentDialogFragment$booking_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface MonthlyPaymentDialogFragmentSubcomponent extends AndroidInjector<MonthlyPaymentDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthlyPaymentDialogFragment> {
    }
  }
}
