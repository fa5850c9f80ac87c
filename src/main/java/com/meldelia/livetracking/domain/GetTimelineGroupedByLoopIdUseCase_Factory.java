/*
 * Dagger factory that builds a new GetTimelineGroupedByLoopIdUseCase on every get(), passing a
 * TimelineDataRepository and a CoroutineDispatcher from its two providers, in that argument order.
 */
package com.meldelia.livetracking.domain;

import co.meldelia.core.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import co.meldelia.core.domain.repository.TimelineDataRepository;
import co.meldelia.core.domain.repository.TimelineDataRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTimelineGroupedByLoopIdUseCase_Factory implements Factory<GetTimelineGroupedByLoopIdUseCase> {
  public final Provider<TimelineDataRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor takes the concrete TimelineDataRepository_Factory and
   * DispatchersModule_ProvideDefaultDispatcherFactory types but stores them as plain Providers,
   * which compiles only because those factories are Providers of the matching types.
   */
  public GetTimelineGroupedByLoopIdUseCase_Factory(
      TimelineDataRepository_Factory repositoryProvider,
      DispatchersModule_ProvideDefaultDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTimelineGroupedByLoopIdUseCase get() {
    return new GetTimelineGroupedByLoopIdUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }
}
