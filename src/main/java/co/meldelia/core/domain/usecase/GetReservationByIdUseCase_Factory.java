/*
 * Dagger factory for GetReservationByIdUseCase. It pairs the service with the CoroutineDispatcher
 * bound to the IoDispatcher qualifier. The factory holds only the two providers. Every get()
 * resolves both providers and constructs a new use case from them.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetReservationByIdUseCase_Factory implements Factory<GetReservationByIdUseCase> {
  public final Provider<MeldeliaService> serviceProvider;

  // Comes from the IoDispatcher-qualified binding named in the qualifier metadata.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetReservationByIdUseCase_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetReservationByIdUseCase get() {
    // Service first, then dispatcher, matching the constructor.
    return new GetReservationByIdUseCase(serviceProvider.get(), dispatcherProvider.get());
  }

  // Builds a new factory around the given providers on every call.
  public static GetReservationByIdUseCase_Factory create(Provider<MeldeliaService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetReservationByIdUseCase_Factory(serviceProvider, dispatcherProvider);
  }
}
