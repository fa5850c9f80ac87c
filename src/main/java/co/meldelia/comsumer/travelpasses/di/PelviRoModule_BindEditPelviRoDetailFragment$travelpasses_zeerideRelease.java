/*
 * Declares a FragmentScope subcomponent for EditPelviRoFragment. Its Factory takes the fragment
 * instance and returns an AndroidInjector that injects it. Bindings marked FragmentScope are
 * shared only within that one subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.EditPelviRoFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * EditPelviRoFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindEditPelviRoDetailFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface EditPelviRoFragmentSubcomponent extends AndroidInjector<EditPelviRoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPelviRoFragment> {
    }
  }
}
