/*
 * Builds a new GetRepurchaseOptionsByIdUseCaseImpl on each get() call around the MeldeliaService
 * returned by its one provider. That provider is fixed at construction in a public final field.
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
public final class GetRepurchaseOptionsByIdUseCaseImpl_Factory implements Factory<GetRepurchaseOptionsByIdUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public GetRepurchaseOptionsByIdUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public GetRepurchaseOptionsByIdUseCaseImpl get() {
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        // Each call returns a fresh use case, and this factory keeps no reference to the objects
        // it returns.
        return new GetRepurchaseOptionsByIdUseCaseImpl(meldeliaService);
    }
}
