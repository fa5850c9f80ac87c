/*
 * Builds SetSelectedMarketUseCaseImpl instances for Dagger from a stored MarketRepository
 * provider.
 */
package co.meldelia.core.domain.usecase;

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
public final class SetSelectedMarketUseCaseImpl_Factory implements Factory<SetSelectedMarketUseCaseImpl> {
  public final Provider<MarketRepository> marketRepositoryProvider;

  public SetSelectedMarketUseCaseImpl_Factory(Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public SetSelectedMarketUseCaseImpl get() {
    // Nothing is cached here, so every get() constructs a new use case. The repository is resolved
    // only at this point, which leaves it to the provider whether calls share one repository.
    return new SetSelectedMarketUseCaseImpl(marketRepositoryProvider.get());
  }
}
