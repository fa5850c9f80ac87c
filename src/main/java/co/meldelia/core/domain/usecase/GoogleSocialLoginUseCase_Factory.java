/*
 * Dagger factory for GoogleSocialLoginUseCase. It combines the user repository, the concrete
 * CheckForUserUseCaseImpl, an IoDispatcher-qualified CoroutineDispatcher and the tracking service.
 * The factory keeps only the four providers. get() resolves each one once and constructs a new use
 * case. create() wraps a given set of providers in a new factory.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("co.meldelia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleSocialLoginUseCase_Factory implements Factory<GoogleSocialLoginUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  // The dependency is the concrete implementation class, not the CheckForUserUseCase interface.
  // Its provider must therefore supply that exact type.
  public final Provider<CheckForUserUseCaseImpl> checkForUserProvider;

  // Resolved from the IoDispatcher-qualified binding recorded in the qualifier metadata.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public GoogleSocialLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckForUserUseCaseImpl> checkForUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkForUserProvider = checkForUserProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public GoogleSocialLoginUseCase get() {
    // The argument order must match the constructor: repository, account check, dispatcher,
    // tracking.
    return new GoogleSocialLoginUseCase(userRepositoryProvider.get(), checkForUserProvider.get(), dispatcherProvider.get(), trackingServiceProvider.get());
  }

  // Returns a new factory on every call. No instance is shared between calls.
  public static GoogleSocialLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CheckForUserUseCaseImpl> checkForUserProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new GoogleSocialLoginUseCase_Factory(userRepositoryProvider, checkForUserProvider, dispatcherProvider, trackingServiceProvider);
  }
}
