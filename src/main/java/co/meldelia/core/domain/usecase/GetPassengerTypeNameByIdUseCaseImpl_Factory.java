/*
 * Creates a fresh GetPassengerTypeNameByIdUseCaseImpl on each get() call. It hands the new object
 * the PassengerTypeRepository returned by the stored provider, whose public final field is set
 * only in the constructor.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.PassengerTypeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPassengerTypeNameByIdUseCaseImpl_Factory implements Factory<GetPassengerTypeNameByIdUseCaseImpl> {
    public final Provider<PassengerTypeRepository> passengerTypeRepositoryProvider;

    public GetPassengerTypeNameByIdUseCaseImpl_Factory(Provider<PassengerTypeRepository> passengerTypeRepositoryProvider) {
        this.passengerTypeRepositoryProvider = passengerTypeRepositoryProvider;
    }

    @Override
    public GetPassengerTypeNameByIdUseCaseImpl get() {
        // The repository is requested from the provider once per call, with no caching in this
        // factory.
        PassengerTypeRepository passengerTypeRepository = passengerTypeRepositoryProvider.get();
        return new GetPassengerTypeNameByIdUseCaseImpl(passengerTypeRepository);
    }
}
