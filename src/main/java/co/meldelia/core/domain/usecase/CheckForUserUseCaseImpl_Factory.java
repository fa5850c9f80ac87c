/*
 * Assembles a new CheckForUserUseCaseImpl on each get() call from a RegistrationStateRepository
 * and a CreateRequestSignUseCase, each taken from its own provider. Both providers are fixed at
 * construction in public final fields, so the dependency sources cannot change after the factory
 * exists.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.RegistrationStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckForUserUseCaseImpl_Factory implements Factory<CheckForUserUseCaseImpl> {
    public final Provider<RegistrationStateRepository> registrationStateRepositoryProvider;
    public final Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider;

    public CheckForUserUseCaseImpl_Factory(
        Provider<RegistrationStateRepository> registrationStateRepositoryProvider,
        Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider
    ) {
        this.registrationStateRepositoryProvider = registrationStateRepositoryProvider;
        this.createRequestSignUseCaseProvider = createRequestSignUseCaseProvider;
    }

    @Override
    public CheckForUserUseCaseImpl get() {
        // Dependencies are resolved in constructor-parameter order: the repository first, then the
        // request-sign use case, with one provider call each per get().
        RegistrationStateRepository registrationStateRepository = registrationStateRepositoryProvider.get();
        CreateRequestSignUseCase createRequestSignUseCase = createRequestSignUseCaseProvider.get();
        return new CheckForUserUseCaseImpl(registrationStateRepository, createRequestSignUseCase);
    }
}
