/*
 * Creates a GetRidesLeftForPelviRoUseCaseImpl for Dagger, handing it a MeldeliaService drawn from
 * the provider supplied when the factory was built.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase;

import co.meldelia.api.service.MeldeliaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRidesLeftForPelviRoUseCaseImpl_Factory implements Factory<GetRidesLeftForPelviRoUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public GetRidesLeftForPelviRoUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetRidesLeftForPelviRoUseCaseImpl get() {
    // Nothing is cached here. Each get() asks the provider for a service and wraps it in a new use
    // case object.
    return new GetRidesLeftForPelviRoUseCaseImpl(serviceProvider.get());
  }
}
