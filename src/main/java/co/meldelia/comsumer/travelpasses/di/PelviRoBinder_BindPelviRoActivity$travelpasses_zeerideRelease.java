/*
 * Declares the activity-scoped subcomponent that injects a PelviRoManagementActivity. Its nested
 * Factory takes the activity instance and returns an AndroidInjector for it. Bindings marked
 * ActivityScope are shared within that one subcomponent instance.
 */
package co.meldelia.comsumer.travelpasses.di;

import co.meldelia.comsumer.travelpasses.ui.PelviRoManagementActivity;
import co.meldelia.core.di.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity-scoped subcomponent whose Factory builds an injector for each PelviRoManagementActivity.
 */
@dagger.Module
public abstract class PelviRoBinder_BindPelviRoActivity$travelpasses_zeerideRelease {
  @Subcomponent
  @ActivityScope
  public interface PelviRoManagementActivitySubcomponent extends AndroidInjector<PelviRoManagementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PelviRoManagementActivity> {
    }
  }
}
