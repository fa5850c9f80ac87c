/*
 * Builds GetNextRidesUseCaseImpl for Dagger from a trip repository and a user lookup. get pulls
 * both dependencies from their providers at call time, so whether the repository is shared across
 * instances depends on how those providers are scoped, not on this factory.
 */
package co.meldelia.consumer.home.domain.usecase;

import co.meldelia.core.data.repository.TravelplanRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new GetNextRidesUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNextRidesUseCaseImpl_Factory implements Factory<GetNextRidesUseCaseImpl> {
  public final Provider<TravelplanRepository> repositoryProvider;

  public final Provider<GetUserUseCase> getUserProvider;

  public GetNextRidesUseCaseImpl_Factory(Provider<TravelplanRepository> repositoryProvider, Provider<GetUserUseCase> getUserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public GetNextRidesUseCaseImpl get() {
    // Arguments go in constructor order: repository first, user lookup second.
    return newInstance(repositoryProvider.get(), getUserProvider.get());
  }

  // create only wraps the providers; nothing is resolved until get.
  public static GetNextRidesUseCaseImpl_Factory create(Provider<TravelplanRepository> repositoryProvider, Provider<GetUserUseCase> getUserProvider) {
    return new GetNextRidesUseCaseImpl_Factory(repositoryProvider, getUserProvider);
  }

  // Lets generated code construct the use case directly from ready values, bypassing the
  // providers.
  public static GetNextRidesUseCaseImpl newInstance(TravelplanRepository repository, GetUserUseCase getUser) {
    return new GetNextRidesUseCaseImpl(repository, getUser);
  }
}
