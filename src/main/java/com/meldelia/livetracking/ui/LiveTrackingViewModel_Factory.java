/*
 * Holds the two use-case providers that LiveTrackingViewModel_Factory_Impl reads when it creates a
 * view model; it has no get() of its own because the SavedStateHandle arrives later through
 * create.
 */
package com.meldelia.livetracking.ui;

import com.meldelia.livetracking.domain.GetLiveTrackingUseCase;
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase_Factory;
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase;
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveTrackingViewModel_Factory {
  public final Provider<GetTimelineGroupedByLoopIdUseCase> timelineUseCaseProvider;

  public final Provider<GetLiveTrackingUseCase> liveTrackingUseCaseProvider;

  /**
   * The concrete generated factories are kept as Providers, and each of their get() calls builds a
   * new use case.
   */
  public LiveTrackingViewModel_Factory(
      GetTimelineGroupedByLoopIdUseCase_Factory timelineUseCaseProvider,
      GetLiveTrackingUseCase_Factory liveTrackingUseCaseProvider) {
    this.timelineUseCaseProvider = timelineUseCaseProvider;
    this.liveTrackingUseCaseProvider = liveTrackingUseCaseProvider;
  }
}
