/*
 * Declares a FragmentScope subcomponent for SelectPaymentMethodDialogFragment, a class from the
 * base ui package. Its Factory receives the dialog instance and yields an AndroidInjector that
 * injects it. FragmentScope bindings are shared only inside that dialog's own subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.base.ui.SelectPaymentMethodDialogFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * SelectPaymentMethodDialogFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindSelectPaymentMethodDialogFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface SelectPaymentMethodDialogFragmentSubcomponent extends AndroidInjector<SelectPaymentMethodDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentMethodDialogFragment> {
    }
  }
}
