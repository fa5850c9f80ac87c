/*
 * Builds a fresh LoginUseCaseImpl on each get() call; its only dependency is the UserRepository
 * returned by the stored provider.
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
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
    public final Provider<UserRepository> userRepositoryProvider;

    public LoginUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public LoginUseCaseImpl get() {
        // Constructing the factory never calls the provider; the repository is first requested
        // here, once for each use case built.
        UserRepository userRepository = userRepositoryProvider.get();
        return new LoginUseCaseImpl(userRepository);
    }
}
