/*
 * Creates GetTravelPassesUseCaseImpl for Dagger from three dependencies: the pass repository, the
 * repurchase-option lookup and the user lookup. The factory keeps the providers and calls each
 * once per get, in constructor order, so every get yields a fresh use case wired to whatever those
 * providers hand out.
 */
package co.meldelia.consumer.home.domain.usecase;

import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.domain.usecase.GetRepurchaseOptionsByIdUseCase;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new GetTravelPassesUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTravelPassesUseCaseImpl_Factory implements Factory<GetTravelPassesUseCaseImpl> {
  public final Provider<PelviRoRepository> repositoryProvider;

  public final Provider<GetRepurchaseOptionsByIdUseCase> getRepurchaseOptionsByIdUseCaseProvider;

  // Passed third, after the repository and the repurchase-option lookup.
  public final Provider<GetUserUseCase> getUserUserProvider;

  public GetTravelPassesUseCaseImpl_Factory(Provider<PelviRoRepository> repositoryProvider, Provider<GetRepurchaseOptionsByIdUseCase> getRepurchaseOptionsByIdUseCaseProvider, Provider<GetUserUseCase> getUserUserProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getRepurchaseOptionsByIdUseCaseProvider = getRepurchaseOptionsByIdUseCaseProvider;
    this.getUserUserProvider = getUserUserProvider;
  }

  @Override
  public GetTravelPassesUseCaseImpl get() {
    // The three values are positional, so the repository, repurchase lookup and user lookup must
    // line up with the constructor's parameters in this order.
    return newInstance(repositoryProvider.get(), getRepurchaseOptionsByIdUseCaseProvider.get(), getUserUserProvider.get());
  }

  public static GetTravelPassesUseCaseImpl_Factory create(Provider<PelviRoRepository> repositoryProvider, Provider<GetRepurchaseOptionsByIdUseCase> getRepurchaseOptionsByIdUseCaseProvider, Provider<GetUserUseCase> getUserUserProvider) {
    // Wraps the three providers without resolving any of them.
    return new GetTravelPassesUseCaseImpl_Factory(repositoryProvider, getRepurchaseOptionsByIdUseCaseProvider, getUserUserProvider);
  }

  public static GetTravelPassesUseCaseImpl newInstance(PelviRoRepository repository, GetRepurchaseOptionsByIdUseCase getRepurchaseOptionsByIdUseCase, GetUserUseCase getUserUser) {
    // Constructs from values in hand, skipping the providers.
    return new GetTravelPassesUseCaseImpl(repository, getRepurchaseOptionsByIdUseCase, getUserUser);
  }
}
