/*
 * Supplies Dagger with a CancelAutoTopUpUseCaseImpl wrapped around a MeldeliaService from the
 * provider passed in at construction.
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
public final class CancelAutoTopUpUseCaseImpl_Factory implements Factory<CancelAutoTopUpUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public CancelAutoTopUpUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CancelAutoTopUpUseCaseImpl get() {
    // The service is fetched anew on each get(), so every call returns a fresh use case holding
    // whatever instance the provider yields.
    return new CancelAutoTopUpUseCaseImpl(serviceProvider.get());
  }
}
