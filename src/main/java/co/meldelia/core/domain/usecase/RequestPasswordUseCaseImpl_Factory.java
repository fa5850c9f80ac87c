/*
 * Builds a new RequestPasswordUseCaseImpl on every get() call from three dependencies: a
 * MeldeliaService, a CreateRequestSignUseCase and a MarketRepository. The constructor stores one
 * provider for each in a public final field. get() queries them in that same order and passes the
 * three results to the use case.
 */
package co.meldelia.core.domain.usecase;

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
public final class RequestPasswordUseCaseImpl_Factory implements Factory<RequestPasswordUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;
    public final Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider;
    public final Provider<MarketRepository> marketRepositoryProvider;

    public RequestPasswordUseCaseImpl_Factory(
        Provider<MeldeliaService> meldeliaServiceProvider,
        Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider,
        Provider<MarketRepository> marketRepositoryProvider
    ) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
        this.createRequestSignUseCaseProvider = createRequestSignUseCaseProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
    }

    @Override
    public RequestPasswordUseCaseImpl get() {
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        CreateRequestSignUseCase requestSignUseCase = createRequestSignUseCaseProvider.get();
        MarketRepository marketRepository = marketRepositoryProvider.get();
        // The argument order is service, then request-sign use case, then market repository,
        // mirroring the constructor. Each value was fetched exactly once in this call.
        return new RequestPasswordUseCaseImpl(meldeliaService, requestSignUseCase, marketRepository);
    }
}
