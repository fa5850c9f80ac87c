/*
 * Creates a new GetRidersForProductPurchaseUseCaseImpl on each get() call from three repositories:
 * a RiderRepositoryImpl, a PelviRoRepository and a PassengerTypeRepository. Each comes from its
 * own provider, stored once by the constructor in a public final field. get() queries the
 * providers in declaration order.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.PassengerTypeRepository;
import co.meldelia.core.data.repository.RiderRepositoryImpl;
import co.meldelia.core.data.repository.PelviRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRidersForProductPurchaseUseCaseImpl_Factory implements Factory<GetRidersForProductPurchaseUseCaseImpl> {
    /**
     * This field is typed as the concrete RiderRepositoryImpl, unlike the RiderRepository
     * interface the rider-list factory requests. The binding here therefore resolves the
     * implementation class directly.
     */
    public final Provider<RiderRepositoryImpl> riderRepositoryImplProvider;
    public final Provider<PelviRoRepository> pelviRoRepositoryProvider;
    public final Provider<PassengerTypeRepository> passengerTypeRepositoryProvider;

    public GetRidersForProductPurchaseUseCaseImpl_Factory(
        Provider<RiderRepositoryImpl> riderRepositoryImplProvider,
        Provider<PelviRoRepository> pelviRoRepositoryProvider,
        Provider<PassengerTypeRepository> passengerTypeRepositoryProvider
    ) {
        this.riderRepositoryImplProvider = riderRepositoryImplProvider;
        this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
        this.passengerTypeRepositoryProvider = passengerTypeRepositoryProvider;
    }

    @Override
    public GetRidersForProductPurchaseUseCaseImpl get() {
        RiderRepositoryImpl riderRepositoryImpl = riderRepositoryImplProvider.get();
        PelviRoRepository pelviRoRepository = pelviRoRepositoryProvider.get();
        PassengerTypeRepository passengerTypeRepository = passengerTypeRepositoryProvider.get();
        // The arguments follow the constructor's order: rider repository, then PelviRoRepository,
        // then passenger-type repository. Each was fetched exactly once in this call.
        return new GetRidersForProductPurchaseUseCaseImpl(riderRepositoryImpl, pelviRoRepository, passengerTypeRepository);
    }
}
