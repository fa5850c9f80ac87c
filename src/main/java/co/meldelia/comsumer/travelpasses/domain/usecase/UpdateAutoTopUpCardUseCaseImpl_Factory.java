/*
 * Lets Dagger obtain an UpdateAutoTopUpCardUseCaseImpl, built around the MeldeliaService that the
 * stored provider returns.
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
public final class UpdateAutoTopUpCardUseCaseImpl_Factory implements Factory<UpdateAutoTopUpCardUseCaseImpl> {
  public final Provider<MeldeliaService> serviceProvider;

  public UpdateAutoTopUpCardUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateAutoTopUpCardUseCaseImpl get() {
    // Each call builds a separate use case. Which service instance it receives is decided by the
    // provider, not by this factory.
    return new UpdateAutoTopUpCardUseCaseImpl(serviceProvider.get());
  }
}
