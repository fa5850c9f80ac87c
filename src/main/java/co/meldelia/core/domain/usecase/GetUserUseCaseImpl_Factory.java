/*
 * Creates a new GetUserUseCaseImpl on each get() call, supplying the UserRepository obtained from
 * the provider held since construction.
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
public final class GetUserUseCaseImpl_Factory implements Factory<GetUserUseCaseImpl> {
    public final Provider<UserRepository> userRepositoryProvider;

    public GetUserUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetUserUseCaseImpl get() {
        // The login, logout and registration factories request a UserRepository the same way; here
        // there is one provider call per use case built.
        UserRepository userRepository = userRepositoryProvider.get();
        return new GetUserUseCaseImpl(userRepository);
    }
}
