/*
 * Supplies GetBookingDataUseCaseImpl instances to Dagger from a MeldeliaService provider and a
 * PassengerTypeRepository provider. Resolution is lazy and happens on each get().
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.repository.PassengerTypeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookingDataUseCaseImpl_Factory implements Factory<GetBookingDataUseCaseImpl> {
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public final Provider<PassengerTypeRepository> passengerTypeRepositoryProvider;

  public GetBookingDataUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider,
      Provider<PassengerTypeRepository> passengerTypeRepositoryProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.passengerTypeRepositoryProvider = passengerTypeRepositoryProvider;
  }

  @Override
  public GetBookingDataUseCaseImpl get() {
    // Arguments are evaluated left to right, so the service is requested before the passenger-type
    // repository. The result is always a freshly constructed use case.
    return new GetBookingDataUseCaseImpl(meldeliaServiceProvider.get(), passengerTypeRepositoryProvider.get());
  }
}
