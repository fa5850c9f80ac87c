/*
 * Returns a newly built GetPurchasedBusinessesUseCaseImpl from each get() call; its only
 * dependency is the MeldeliaService obtained from the stored provider.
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
public final class GetPurchasedBusinessesUseCaseImpl_Factory implements Factory<GetPurchasedBusinessesUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetPurchasedBusinessesUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetPurchasedBusinessesUseCaseImpl get() {
        // The service is resolved on each call rather than held, so the factory follows whatever
        // scoping the service provider applies.
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        return new GetPurchasedBusinessesUseCaseImpl(meldeliaService);
    }
}
