/*
 * Dagger factory that builds a PlacesDataSource from a MeldeliaService and a MarketRepository.
 * Each dependency is taken from its Provider only when get() runs, and nothing is cached, so every
 * call yields a new instance.
 */
package co.meldelia.consumer.home.data;

import co.meldelia.api.service.MeldeliaService;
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
    "rawtypes"
})
public final class PlacesDataSource_Factory implements Factory<PlacesDataSource> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<MarketRepository> repositoryProvider;

  public PlacesDataSource_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<MarketRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PlacesDataSource get() {
    // Arguments follow the constructor order, service then repository, and both providers are
    // asked again on every call.
    return new PlacesDataSource(serviceProvider.get(), repositoryProvider.get());
  }
}
