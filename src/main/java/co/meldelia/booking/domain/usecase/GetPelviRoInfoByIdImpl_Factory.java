package co.meldelia.booking.domain.usecase;

import co.meldelia.core.data.repository.PelviRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps the PelviRoRepository provider unresolved until get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPelviRoInfoByIdImpl_Factory implements Factory<GetPelviRoInfoByIdImpl> {
  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public GetPelviRoInfoByIdImpl_Factory(
      Provider<PelviRoRepository> pelviRoRepositoryProvider) {
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
  }

  @Override
  public GetPelviRoInfoByIdImpl get() {
    // A new GetPelviRoInfoByIdImpl per call, built with whatever repository the provider
    // returns.
    return new GetPelviRoInfoByIdImpl(pelviRoRepositoryProvider.get());
  }
}
