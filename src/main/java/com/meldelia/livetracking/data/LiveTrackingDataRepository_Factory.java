/*
 * Builds a LiveTrackingDataRepository for Dagger on each get, pairing a new LiveTrackingDataMapper
 * with one service taken from the provider passed to create or the constructor. Nothing is cached
 * here, so every get returns a separate repository.
 */
package com.meldelia.livetracking.data;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveTrackingDataRepository_Factory implements Factory<LiveTrackingDataRepository> {
  // Read again on every get, so whether repositories share one service depends only on how this
  // provider is scoped, not on this factory.
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public LiveTrackingDataRepository_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
  }

  // The mapper has no dependencies, so each repository gets a new one.
  @Override
  public final LiveTrackingDataRepository get() {
    return new LiveTrackingDataRepository(new LiveTrackingDataMapper(), meldeliaServiceProvider.get());
  }

  public static LiveTrackingDataRepository_Factory create(Provider<MeldeliaService> meldeliaServiceProvider) {
    return new LiveTrackingDataRepository_Factory(meldeliaServiceProvider);
  }
}
