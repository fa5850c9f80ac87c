/*
 * Gives Dagger an EditBookingUseCaseImpl built on a PelviRoRepository, which comes from the
 * provider stored at construction.
 */
package co.meldelia.comsumer.travelpasses.domain.usecase;

import co.meldelia.core.data.repository.PelviRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditBookingUseCaseImpl_Factory implements Factory<EditBookingUseCaseImpl> {
  public final Provider<PelviRoRepository> repositoryProvider;

  public EditBookingUseCaseImpl_Factory(Provider<PelviRoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditBookingUseCaseImpl get() {
    // A new use case is created on every call, and the repository is pulled from the provider each
    // time rather than cached here.
    return new EditBookingUseCaseImpl(repositoryProvider.get());
  }
}
