/*
 * Holds nothing but the nested subcomponent. Dagger builds one of these per
 * VerifyPhoneNumberFragment it injects, so that fragment's FragmentScope bindings are separate
 * from other fragments'.
 */
package co.meldelia.booking.di;

import co.meldelia.booking.ui.verifyphonenumner.VerifyPhoneNumberFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * VerifyPhoneNumberFragment instance.
 */
@dagger.Module
public abstract class BookingActivityModule_BindVerifyPhoneNumberFragment$booking_zeerideRelease {
  /**
   * FragmentScope ties scoped objects to one subcomponent instance, which is to say to one
   * fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface VerifyPhoneNumberFragmentSubcomponent extends AndroidInjector<VerifyPhoneNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberFragment> {
    }
  }
}
