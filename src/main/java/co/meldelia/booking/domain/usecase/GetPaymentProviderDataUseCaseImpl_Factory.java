/*
 * Supplies GetPaymentProviderDataUseCaseImpl instances to Dagger around a MarketRepository
 * obtained from one stored provider.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.core.data.repository.MarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentProviderDataUseCaseImpl_Factory implements Factory<GetPaymentProviderDataUseCaseImpl> {
  public final Provider<MarketRepository> marketRepositoryProvider;

  public GetPaymentProviderDataUseCaseImpl_Factory(
      Provider<MarketRepository> marketRepositoryProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  @Override
  public GetPaymentProviderDataUseCaseImpl get() {
    // Lookup is deferred to this call, so the repository is fetched from the provider each time
    // and bound to a new use case.
    return new GetPaymentProviderDataUseCaseImpl(marketRepositoryProvider.get());
  }
}
