/*
 * Builds a FollowMyRidesViewModel from four providers: a FollowerRepositoryImpl, a
 * RemoveFollowerUseCase, a GetUserUseCase and the PelviRoDetailViewModel of the pass. The
 * providers are held as raw types. get() therefore casts each value to the type the constructor
 * takes, and a provider of another type fails at that cast with ClassCastException.
 */
package co.meldelia.comsumer.travelpasses.ui.followmyrides;

import co.meldelia.comsumer.travelpasses.ui.viewModel.PelviRoDetailViewModel;
import co.meldelia.core.data.repository.FollowerRepositoryImpl;
import co.meldelia.core.domain.usecase.GetUserUseCase;
import co.meldelia.core.domain.usecase.RemoveFollowerUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowMyRidesViewModel_Factory implements Factory<FollowMyRidesViewModel> {
  public final Provider followerRepositoryProvider;

  public final Provider removeFollowerUseCaseProvider;

  public final Provider getUserProvider;

  public final Provider pelviRoDetailViewModelProvider;

  public FollowMyRidesViewModel_Factory(Provider followerRepositoryProvider,
      Provider removeFollowerUseCaseProvider, Provider getUserProvider,
      Provider pelviRoDetailViewModelProvider) {
    this.followerRepositoryProvider = followerRepositoryProvider;
    this.removeFollowerUseCaseProvider = removeFollowerUseCaseProvider;
    this.getUserProvider = getUserProvider;
    this.pelviRoDetailViewModelProvider = pelviRoDetailViewModelProvider;
  }

  @Override
  public FollowMyRidesViewModel get() {
    // Every call asks each provider again and returns a new view model; whether the dependencies
    // are shared depends on the providers.
    return new FollowMyRidesViewModel((FollowerRepositoryImpl) followerRepositoryProvider.get(),
        (RemoveFollowerUseCase) removeFollowerUseCaseProvider.get(),
        (GetUserUseCase) getUserProvider.get(),
        (PelviRoDetailViewModel) pelviRoDetailViewModelProvider.get());
  }
}
