/*
 * Declares, as a Dagger module, an ActivityScope subcomponent that injects LiveTrackingActivity
 * through dagger.android's AndroidInjector, with a nested factory that Dagger uses to build it.
 */
package com.meldelia.livetracking.di;

import co.meldelia.core.di.scope.ActivityScope;

import com.meldelia.livetracking.ui.LiveTrackingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveTrackingActivityBinder_BindLiveTrackingActivity$livetracking_zeerideRelease {

  @Subcomponent
  @ActivityScope
  public interface LiveTrackingActivitySubcomponent extends AndroidInjector<LiveTrackingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveTrackingActivity> {}
  }
}
