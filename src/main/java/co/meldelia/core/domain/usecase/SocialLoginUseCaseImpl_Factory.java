/*
 * Builds SocialLoginUseCaseImpl instances for Dagger from three stored providers: the user
 * repository, the concrete CheckForUserUseCaseImpl and the FacebookManager. None of them is
 * queried until get() runs.
 */
package co.meldelia.core.domain.usecase;

import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.util.facebook.FacebookManager;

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
public final class SocialLoginUseCaseImpl_Factory implements Factory<SocialLoginUseCaseImpl> {
  public final Provider<UserRepository> userRepositoryProvider;

  // Typed to the implementation class rather than an interface, so the graph has to be able to
  // provide CheckForUserUseCaseImpl itself.
  public final Provider<CheckForUserUseCaseImpl> checkForUserUseCaseProvider;

  public final Provider<FacebookManager> facebookManagerProvider;

  public SocialLoginUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CheckForUserUseCaseImpl> checkForUserUseCaseProvider,
      Provider<FacebookManager> facebookManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.checkForUserUseCaseProvider = checkForUserUseCaseProvider;
    this.facebookManagerProvider = facebookManagerProvider;
  }

  @Override
  public SocialLoginUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is fetched first and the
    // FacebookManager last. Each call yields a separate use case.
    return new SocialLoginUseCaseImpl(userRepositoryProvider.get(), checkForUserUseCaseProvider.get(), facebookManagerProvider.get());
  }
}
