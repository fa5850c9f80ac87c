/*
 * Produces a fresh GetSelectableMarketsUseCaseImpl on each get() call, passing it the
 * MarketRepository returned by the provider given at construction.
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
public final class GetSelectableMarketsUseCaseImpl_Factory implements Factory<GetSelectableMarketsUseCaseImpl> {
    public final Provider<MarketRepository> marketRepositoryProvider;

    public GetSelectableMarketsUseCaseImpl_Factory(Provider<MarketRepository> marketRepositoryProvider) {
        this.marketRepositoryProvider = marketRepositoryProvider;
    }

    @Override
    public GetSelectableMarketsUseCaseImpl get() {
        // The selected-market and password-request factories also take a MarketRepository
        // provider. Whether they all receive one instance depends on that provider, not on this
        // code.
        MarketRepository marketRepository = marketRepositoryProvider.get();
        return new GetSelectableMarketsUseCaseImpl(marketRepository);
    }
}
