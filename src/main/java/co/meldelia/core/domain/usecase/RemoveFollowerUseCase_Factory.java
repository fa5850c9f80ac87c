/*
 * Creates a new RemoveFollowerUseCase on each get() call, handing it the FollowerRepositoryImpl
 * taken from the stored provider.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.FollowerRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveFollowerUseCase_Factory implements Factory<RemoveFollowerUseCase> {
    /**
     * This field is typed as the concrete FollowerRepositoryImpl rather than an interface. The
     * binding resolves that implementation class itself, and the use case receives it directly.
     */
    public final Provider<FollowerRepositoryImpl> followerRepositoryImplProvider;

    public RemoveFollowerUseCase_Factory(
        Provider<FollowerRepositoryImpl> followerRepositoryImplProvider
    ) {
        this.followerRepositoryImplProvider = followerRepositoryImplProvider;
    }

    @Override
    public RemoveFollowerUseCase get() {
        FollowerRepositoryImpl followerRepositoryImpl = followerRepositoryImplProvider.get();
        return new RemoveFollowerUseCase(followerRepositoryImpl);
    }
}
