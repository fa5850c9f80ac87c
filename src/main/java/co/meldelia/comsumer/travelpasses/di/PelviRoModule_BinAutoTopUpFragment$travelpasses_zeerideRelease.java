/*
 * Declares a FragmentScope subcomponent for AutoTopUpFragment. Its Factory takes the fragment
 * instance and returns an AndroidInjector for it. Bindings marked FragmentScope are shared only
 * within that single subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.AutoTopUpFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * AutoTopUpFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BinAutoTopUpFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface AutoTopUpFragmentSubcomponent extends AndroidInjector<AutoTopUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoTopUpFragment> {
    }
  }
}
