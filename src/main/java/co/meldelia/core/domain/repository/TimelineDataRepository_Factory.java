/*
 * Dagger factory that builds a TimelineDataRepository from three providers: a timeline mapper, the
 * service and the market repository. It keeps no instance of its own. Each get() asks every
 * provider once and passes the three values to the constructor in that order.
 */
package co.meldelia.core.domain.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.mapper.TimelineMapper;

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
public final class TimelineDataRepository_Factory implements Factory<TimelineDataRepository> {
  public final Provider<TimelineMapper> mapperProvider;

  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  // The providers are stored as given. Nothing is resolved until get() is called.
  public TimelineDataRepository_Factory(Provider<TimelineMapper> mapperProvider,
      Provider<MeldeliaService> serviceProvider, Provider<MarketRepository> marketRepositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public TimelineDataRepository get() {
    // The argument order must match the constructor: mapper, service, then market repository.
    return new TimelineDataRepository(mapperProvider.get(), serviceProvider.get(), marketRepositoryProvider.get());
  }
}
