/*
 * Produces a new LogoutUseCaseImpl on every get() call from the UserRepository that its single
 * provider returns.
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
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
    public final Provider<UserRepository> userRepositoryProvider;

    public LogoutUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public LogoutUseCaseImpl get() {
        // No instance is cached: each call asks the provider again and wraps the result in a
        // distinct use-case object.
        UserRepository userRepository = userRepositoryProvider.get();
        return new LogoutUseCaseImpl(userRepository);
    }
}
