/*
 * Builds an AddFollowerUseCaseImpl whenever Dagger asks this factory for one. It pairs a
 * MeldeliaService with a FollowerRepositoryImpl, each taken from a provider given at construction.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.repository.FollowerRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFollowerUseCaseImpl_Factory implements Factory<AddFollowerUseCaseImpl> {
  /**
   * The two providers are fixed at construction. Get reads both of them on every call.
   */
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<FollowerRepositoryImpl> repositoryProvider;

  public AddFollowerUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<FollowerRepositoryImpl> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddFollowerUseCaseImpl get() {
    // Both providers are asked again on each call, so a new use case is built every time. Whether
    // it shares its service or repository with other objects depends on how those providers hand
    // out instances.
    return new AddFollowerUseCaseImpl(serviceProvider.get(), repositoryProvider.get());
  }
}
