/*
 * Declares a FragmentScope subcomponent for EditRiderFragment. Its Factory receives the fragment
 * instance and yields an AndroidInjector for it. FragmentScope bindings are shared only inside
 * that fragment's subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.EditRiderFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * EditRiderFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindEditRiderFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface EditRiderFragmentSubcomponent extends AndroidInjector<EditRiderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditRiderFragment> {
    }
  }
}
