/*
 * Supplies the live-tracking Poller for Dagger by calling
 * LiveTrackingDataModule.provideLiveTrackingPoller with one repository and one dispatcher. Both
 * are drawn from the two providers on every get. The module object is made once in the constructor
 * and reused for every get, while the providers are queried afresh each time. The
 * QualifierMetadata names the IoDispatcher qualifier that the dispatcher provider is bound under.
 */
package com.meldelia.livetracking.di;

import co.meldelia.core.pooling.Poller;

import com.meldelia.livetracking.data.LiveTrackingDataRepository;
import com.meldelia.livetracking.data.LiveTrackingPollerParams;
import com.meldelia.livetracking.domain.model.LiveTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveTrackingDataModule_ProvideLiveTrackingPollerFactory implements Factory<Poller<LiveTracking, LiveTrackingPollerParams>> {
  public final LiveTrackingDataModule module;

  public final Provider<LiveTrackingDataRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LiveTrackingDataModule_ProvideLiveTrackingPollerFactory(
      Provider<LiveTrackingDataRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The module is created here rather than passed in, so every get on this factory calls the
    // same module instance.
    this.module = new LiveTrackingDataModule();
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final Poller<LiveTracking, LiveTrackingPollerParams> get() {
    // checkNotNullFromProvides throws if the module method returns null, so a null poller never
    // reaches the object graph.
    return Preconditions.checkNotNullFromProvides(
        module.provideLiveTrackingPoller(repositoryProvider.get(), ioDispatcherProvider.get()));
  }
}
