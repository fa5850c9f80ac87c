/*
 * Supplies a new GetEligibleJourneysForProductPurchaseUseCaseImpl on every get() call, built
 * around the MeldeliaService that its single stored provider returns.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory implements Factory<GetEligibleJourneysForProductPurchaseUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetEligibleJourneysForProductPurchaseUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetEligibleJourneysForProductPurchaseUseCaseImpl get() {
        // The service is requested inside get(), not in the constructor. Building this factory
        // therefore never touches the service binding; only calling get() does.
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        return new GetEligibleJourneysForProductPurchaseUseCaseImpl(meldeliaService);
    }
}
