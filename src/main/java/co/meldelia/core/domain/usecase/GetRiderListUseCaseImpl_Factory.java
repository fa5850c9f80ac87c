/*
 * Constructs a new GetRiderListUseCaseImpl on each get() call from the RiderRepository supplied by
 * the stored provider.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.RiderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRiderListUseCaseImpl_Factory implements Factory<GetRiderListUseCaseImpl> {
    public final Provider<RiderRepository> riderRepositoryProvider;

    public GetRiderListUseCaseImpl_Factory(Provider<RiderRepository> riderRepositoryProvider) {
        this.riderRepositoryProvider = riderRepositoryProvider;
    }

    @Override
    public GetRiderListUseCaseImpl get() {
        // The repository is typed here as the RiderRepository interface, so the use case receives
        // whatever implementation the provider is bound to.
        RiderRepository riderRepository = riderRepositoryProvider.get();
        return new GetRiderListUseCaseImpl(riderRepository);
    }
}
