/*
 * Lets Dagger obtain CreatePelviRoReservationUseCase by turning three providers into constructor
 * arguments. create() or the constructor wires the providers in once. get() then asks each
 * provider again on every request and passes the three values to newInstance in the constructor's
 * parameter order. The empty @ScopeMetadata records no scope for this binding.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds CreatePelviRoReservationUseCase from its providers on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePelviRoReservationUseCase_Factory implements Factory<CreatePelviRoReservationUseCase> {
  public final Provider<PaymentRepositoryImpl> paymentRepositoryProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The providers are only stored here and none is called until get(), so building the factory
  // does not yet build the repository, the user use case or the dispatcher.
  public CreatePelviRoReservationUseCase_Factory(Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.getUserProvider = getUserProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreatePelviRoReservationUseCase get() {
    // Arguments go in newInstance's order: repository, user use case, dispatcher. Each provider
    // decides for itself whether it answers a shared or a new object.
    return newInstance(paymentRepositoryProvider.get(), getUserProvider.get(), dispatcherProvider.get());
  }

  public static CreatePelviRoReservationUseCase_Factory create(Provider<PaymentRepositoryImpl> paymentRepositoryProvider,
      Provider<GetUserUseCase> getUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreatePelviRoReservationUseCase_Factory(paymentRepositoryProvider, getUserProvider, dispatcherProvider);
  }

  public static CreatePelviRoReservationUseCase newInstance(PaymentRepositoryImpl paymentRepository, GetUserUseCase getUser, CoroutineDispatcher dispatcher) {
    return new CreatePelviRoReservationUseCase(paymentRepository, getUser, dispatcher);
  }
}
