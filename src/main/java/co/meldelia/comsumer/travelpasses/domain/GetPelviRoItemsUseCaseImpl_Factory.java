/*
 * Builds a new GetPelviRoItemsUseCaseImpl on each get from the current values of its two
 * repository providers. The class offers no create or newInstance, so callers construct this
 * factory directly.
 */
package co.meldelia.comsumer.travelpasses.domain;

import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.data.repository.RiderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPelviRoItemsUseCaseImpl_Factory implements Factory<GetPelviRoItemsUseCaseImpl> {
  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public final Provider<RiderRepository> riderRepositoryProvider;

  public GetPelviRoItemsUseCaseImpl_Factory(Provider<PelviRoRepository> pelviRoRepositoryProvider,
      Provider<RiderRepository> riderRepositoryProvider) {
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
    this.riderRepositoryProvider = riderRepositoryProvider;
  }

  @Override
  public GetPelviRoItemsUseCaseImpl get() {
    // The argument order follows the use case constructor: the PelviRo repository first, the rider
    // repository second.
    return new GetPelviRoItemsUseCaseImpl(pelviRoRepositoryProvider.get(), riderRepositoryProvider.get());
  }
}
