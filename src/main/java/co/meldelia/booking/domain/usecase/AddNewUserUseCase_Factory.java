/*
 * Supplies AddNewUserUseCase instances to Dagger from a MeldeliaService provider and a
 * UserRepository provider, resolving both only when get() is called.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddNewUserUseCase_Factory implements Factory<AddNewUserUseCase> {
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public AddNewUserUseCase_Factory(Provider<MeldeliaService> meldeliaServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddNewUserUseCase get() {
    // The service is resolved before the repository. Each call yields a new use case, even when
    // both providers return the same shared objects.
    return new AddNewUserUseCase(meldeliaServiceProvider.get(), userRepositoryProvider.get());
  }
}
