/*
 * Supplies a fresh ResendVerificationCodeUseCaseImpl on each get() call, built around the
 * MeldeliaService returned by the provider stored at construction.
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
public final class ResendVerificationCodeUseCaseImpl_Factory implements Factory<ResendVerificationCodeUseCaseImpl> {
    public final Provider<MeldeliaService> meldeliaServiceProvider;

    public ResendVerificationCodeUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider) {
        this.meldeliaServiceProvider = meldeliaServiceProvider;
    }

    @Override
    public ResendVerificationCodeUseCaseImpl get() {
        // There is one provider call per get(). Any sharing of the service between use cases comes
        // from the provider's binding, not from this factory.
        MeldeliaService meldeliaService = meldeliaServiceProvider.get();
        return new ResendVerificationCodeUseCaseImpl(meldeliaService);
    }
}
