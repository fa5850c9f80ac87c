/*
 * Builds MarketRepositoryImpl from three providers. The empty scope metadata makes it unscoped, so
 * each get() returns a separate repository. Each repository seeds its own LiveData, so a save
 * through one is not seen by observers of another.
 */
package co.meldelia.core.data.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.util.SharedPreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
public final class MarketRepositoryImpl_Factory implements Factory<MarketRepositoryImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<SharedPreferenceHelper> preferencesProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MarketRepositoryImpl_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<SharedPreferenceHelper> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The providers are called in constructor order: service, then preferences, then dispatcher.
   */
  @Override
  public MarketRepositoryImpl get() {
    return new MarketRepositoryImpl(serviceProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create only stores the three providers.
   */
  public static MarketRepositoryImpl_Factory create(Provider<MeldeliaService> serviceProvider,
      Provider<SharedPreferenceHelper> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MarketRepositoryImpl_Factory(serviceProvider, preferencesProvider, ioDispatcherProvider);
  }
}
