/*
 * Declares a FragmentScope subcomponent for AddCreditCardFragment. Its Factory receives the
 * fragment instance and yields an AndroidInjector that injects it. FragmentScope bindings are
 * shared only inside that fragment's own subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.AddCreditCardFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * AddCreditCardFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindAddCreditCardFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface AddCreditCardFragmentSubcomponent extends AndroidInjector<AddCreditCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCreditCardFragment> {
    }
  }
}
