/*
 * Implements LiveTrackingViewModel.Factory by combining the caller's SavedStateHandle with use
 * cases drawn from the delegate factory's providers.
 */
package com.meldelia.livetracking.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.meldelia.livetracking.domain.GetLiveTrackingUseCase;
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LiveTrackingViewModel_Factory_Impl implements LiveTrackingViewModel.Factory {
  public final LiveTrackingViewModel_Factory delegateFactory;

  public LiveTrackingViewModel_Factory_Impl(LiveTrackingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    LiveTrackingViewModel_Factory factory = this.delegateFactory;
    // Both providers are read on every create call, so each view model receives newly built use
    // case instances rather than ones shared with earlier view models.
    GetTimelineGroupedByLoopIdUseCase timelineUseCase = factory.timelineUseCaseProvider.get();
    GetLiveTrackingUseCase liveTrackingUseCase = factory.liveTrackingUseCaseProvider.get();
    return new LiveTrackingViewModel(handle, timelineUseCase, liveTrackingUseCase);
  }
}
