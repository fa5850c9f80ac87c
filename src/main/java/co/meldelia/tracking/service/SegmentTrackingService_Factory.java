/*
 * Builds SegmentTrackingService instances for Dagger from stored providers of a Context and a
 * MarketRepository, both resolved only when get() runs.
 */
package co.meldelia.tracking.service;

import android.content.Context;

import co.meldelia.core.data.repository.MarketRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SegmentTrackingService_Factory implements Factory<SegmentTrackingService> {
  public final Provider<Context> contextProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public SegmentTrackingService_Factory(Provider<Context> contextProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SegmentTrackingService get() {
    // The Context is fetched before the repository, following the constructor's parameter order.
    // The factory holds no instance, so every call returns a separate service.
    return new SegmentTrackingService(contextProvider.get(), marketRepositoryProvider.get());
  }
}
