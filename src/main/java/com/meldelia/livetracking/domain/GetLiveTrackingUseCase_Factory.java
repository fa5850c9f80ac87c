/*
 * Dagger factory for GetLiveTrackingUseCase: each get() call pulls a Poller from the stored
 * provider and builds a new use case, so nothing is cached here and the provider alone decides
 * whether Poller instances are shared.
 */
package com.meldelia.livetracking.domain;

import co.meldelia.core.pooling.Poller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLiveTrackingUseCase_Factory implements Factory<GetLiveTrackingUseCase> {
  public final Provider<Poller> pollerProvider;

  public GetLiveTrackingUseCase_Factory(Provider<Poller> pollerProvider) {
    this.pollerProvider = pollerProvider;
  }

  @Override
  public GetLiveTrackingUseCase get() {
    return new GetLiveTrackingUseCase(pollerProvider.get());
  }
}
