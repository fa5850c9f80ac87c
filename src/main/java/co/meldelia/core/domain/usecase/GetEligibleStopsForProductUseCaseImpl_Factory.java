/*
 * Creates one GetEligibleStopsForProductUseCaseImpl per get() call, wiring in the MeldeliaService
 * taken from the provider given at construction.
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
public final class GetEligibleStopsForProductUseCaseImpl_Factory implements Factory<GetEligibleStopsForProductUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetEligibleStopsForProductUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetEligibleStopsForProductUseCaseImpl get() {
        // Nothing is cached here: two get() calls yield two distinct use-case objects, even if the
        // provider hands back the same service both times.
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        return new GetEligibleStopsForProductUseCaseImpl(meldeliaService);
    }
}
