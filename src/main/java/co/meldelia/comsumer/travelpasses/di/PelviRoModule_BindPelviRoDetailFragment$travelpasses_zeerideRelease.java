/*
 * Declares a FragmentScope subcomponent for PelviRoDetailFragment. Its Factory receives the
 * fragment instance and yields an AndroidInjector that injects it. FragmentScope bindings are
 * shared only inside that fragment's own subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.PelviRoDetailFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * PelviRoDetailFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindPelviRoDetailFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface PelviRoDetailFragmentSubcomponent extends AndroidInjector<PelviRoDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PelviRoDetailFragment> {
    }
  }
}
