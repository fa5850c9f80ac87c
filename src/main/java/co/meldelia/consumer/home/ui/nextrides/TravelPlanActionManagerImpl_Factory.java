/*
 * Builds a new TravelPlanActionManagerImpl each time get() is called, taking one value from each
 * of four injected providers. The constructor only stores the providers and never calls them, so
 * no dependency is resolved until get() runs. The order in which get() reads them (navigator,
 * tracking, market repository, eligible-journeys use case) must match the manager's constructor
 * parameters.
 */
package co.meldelia.consumer.home.ui.nextrides;

import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TravelPlanActionManagerImpl_Factory implements Factory<TravelPlanActionManagerImpl> {
    public final Provider<GetEligibleJourneysForProductPurchaseUseCase> getEligibleJourneysUseCaseProvider;
    public final Provider<MarketRepository> marketRepositoryProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<TrackingService> trackingServiceProvider;

    public TravelPlanActionManagerImpl_Factory(Provider<Navigator> provider, Provider<TrackingService> provider2, Provider<MarketRepository> provider3, Provider<GetEligibleJourneysForProductPurchaseUseCase> provider4) {
        this.navigatorProvider = provider;
        this.trackingServiceProvider = provider2;
        this.marketRepositoryProvider = provider3;
        this.getEligibleJourneysUseCaseProvider = provider4;
    }

    @Override
    public final TravelPlanActionManagerImpl get() {
        // Every call asks all four providers again. Whether the new manager shares a dependency
        // with other objects depends on how that provider is scoped, not on this factory.
        return new TravelPlanActionManagerImpl(this.navigatorProvider.get(), this.trackingServiceProvider.get(), this.marketRepositoryProvider.get(), this.getEligibleJourneysUseCaseProvider.get());
    }
}
