/*
 * Declares a FragmentScope subcomponent for PelviRoItemListFragment. Its Factory receives the
 * fragment instance and yields an AndroidInjector that injects it. FragmentScope bindings are
 * shared only inside that one fragment's own subcomponent.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.PelviRoItemListFragment;
import co.meldelia.core.di.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Fragment-scoped subcomponent whose Factory lets AndroidInjector create an injector for each
 * PelviRoItemListFragment.
 */
@dagger.Module
public abstract class PelviRoModule_BindPelviroItemListFragment$travelpasses_zeerideRelease {
  @Subcomponent
  @FragmentScope
  public interface PelviRoItemListFragmentSubcomponent extends AndroidInjector<PelviRoItemListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PelviRoItemListFragment> {
    }
  }
}
