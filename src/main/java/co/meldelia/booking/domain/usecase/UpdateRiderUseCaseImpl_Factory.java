/*
 * Supplies UpdateRiderUseCaseImpl instances to Dagger from a single RiderRepository provider,
 * resolved lazily.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.core.data.repository.RiderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateRiderUseCaseImpl_Factory implements Factory<UpdateRiderUseCaseImpl> {
  public final Provider<RiderRepository> riderRepositoryProvider;

  public UpdateRiderUseCaseImpl_Factory(Provider<RiderRepository> riderRepositoryProvider) {
    this.riderRepositoryProvider = riderRepositoryProvider;
  }

  @Override
  public UpdateRiderUseCaseImpl get() {
    // Every call fetches the repository from the provider and wraps it in a new use case; nothing
    // is cached.
    return new UpdateRiderUseCaseImpl(riderRepositoryProvider.get());
  }
}
