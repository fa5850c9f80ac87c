/*
 * Dagger factory for LoginSelectionViewModel that keeps four providers. On each get() it asks
 * every provider for a value and passes the values to the constructor in order, so each call
 * builds a new view model.
 */
package co.meldelia.consumer.login.loginSelection.ui;

import co.meldelia.core.domain.usecase.GoogleSocialLoginUseCase;
import co.meldelia.core.domain.usecase.SocialLoginUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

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
public final class LoginSelectionViewModel_Factory implements Factory<LoginSelectionViewModel> {
  // Field order matches the constructor argument order used in get().
  public final Provider<SocialLoginUseCase> socialLoginUseCaseProvider;

  public final Provider<GoogleSocialLoginUseCase> googleSocialLoginUseCaseProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<Navigator> navigatorProvider;

  // Accepts providers of any subtype. The casts only change the static type, since generic types
  // are erased at run time and each provider's get() still returns an instance of the field's
  // declared type.
  public LoginSelectionViewModel_Factory(Provider<? extends SocialLoginUseCase> socialLoginUseCaseProvider,
      Provider<? extends GoogleSocialLoginUseCase> googleSocialLoginUseCaseProvider,
      Provider<? extends TrackingService> trackingServiceProvider,
      Provider<? extends Navigator> navigatorProvider) {
    this.socialLoginUseCaseProvider = (Provider<SocialLoginUseCase>) socialLoginUseCaseProvider;
    this.googleSocialLoginUseCaseProvider = (Provider<GoogleSocialLoginUseCase>) googleSocialLoginUseCaseProvider;
    this.trackingServiceProvider = (Provider<TrackingService>) trackingServiceProvider;
    this.navigatorProvider = (Provider<Navigator>) navigatorProvider;
  }

  @Override
  public LoginSelectionViewModel get() {
    return new LoginSelectionViewModel(socialLoginUseCaseProvider.get(), googleSocialLoginUseCaseProvider.get(),
        trackingServiceProvider.get(), navigatorProvider.get());
  }
}
