/*
 * Assembles a new RegisterUserUseCaseImpl on each get() call from a UserRepository and a
 * CreateRequestSignUseCase. Each comes from a provider fixed at construction in a public final
 * field.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterUserUseCaseImpl_Factory implements Factory<RegisterUserUseCaseImpl> {
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider;

    public RegisterUserUseCaseImpl_Factory(
        Provider<UserRepository> userRepositoryProvider,
        Provider<CreateRequestSignUseCase> createRequestSignUseCaseProvider
    ) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.createRequestSignUseCaseProvider = createRequestSignUseCaseProvider;
    }

    @Override
    public RegisterUserUseCaseImpl get() {
        // The repository is resolved before the request-sign use case, matching the constructor's
        // parameter order. Each provider is called exactly once per get(), so no dependency is
        // shared between two returned use cases by this factory.
        UserRepository userRepository = userRepositoryProvider.get();
        CreateRequestSignUseCase createRequestSignUseCase = createRequestSignUseCaseProvider.get();
        return new RegisterUserUseCaseImpl(userRepository, createRequestSignUseCase);
    }
}
