/*
 * Builds a new GetSelectedMarketUseCaseImpl on each get() call around the MarketRepository that
 * its stored provider returns.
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
public final class GetSelectedMarketUseCaseImpl_Factory implements Factory<GetSelectedMarketUseCaseImpl> {
    public final Provider<MarketRepository> marketRepositoryProvider;

    public GetSelectedMarketUseCaseImpl_Factory(Provider<MarketRepository> marketRepositoryProvider) {
        this.marketRepositoryProvider = marketRepositoryProvider;
    }

    @Override
    public GetSelectedMarketUseCaseImpl get() {
        // The repository is read fresh on each call. This factory holds only the provider, never a
        // repository, so it has no state beyond the field set in its constructor.
        MarketRepository marketRepository = marketRepositoryProvider.get();
        return new GetSelectedMarketUseCaseImpl(marketRepository);
    }
}
