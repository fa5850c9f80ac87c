/*
 * Returns a newly constructed GetTransportMangerInfoUseCase from every get() call, wired with the
 * MeldeliaService that the stored provider supplies.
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
public final class GetTransportMangerInfoUseCase_Factory implements Factory<GetTransportMangerInfoUseCase> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetTransportMangerInfoUseCase_Factory(
        Provider<MeldeliaService> meldeliaServiceProvider
    ) {
        // The provider is stored once and never reassigned, since the field is final. get() is its
        // only reader and calls it once for each use case produced.
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetTransportMangerInfoUseCase get() {
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        return new GetTransportMangerInfoUseCase(meldeliaService);
    }
}
