/*
 * Keeps one Provider for each injected dependency of LoginViewModel: its use case, navigator and
 * tracking service. The SavedStateHandle is not among them, since it is supplied when the view
 * model is created. The providers are only stored, not called.
 */
package co.meldelia.consumer.login.ui;

import co.meldelia.core.domain.usecase.LoginUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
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
public final class LoginViewModel_Factory {
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public LoginViewModel_Factory(Provider<? extends LoginUseCase> loginUseCaseProvider,
      Provider<? extends Navigator> navigatorProvider,
      Provider<? extends TrackingService> trackingServiceProvider) {
    // Each wildcard provider is cast to its exact type; this unchecked cast is what the
    // "unchecked" suppression covers.
    this.loginUseCaseProvider = (Provider<LoginUseCase>) loginUseCaseProvider;
    this.navigatorProvider = (Provider<Navigator>) navigatorProvider;
    this.trackingServiceProvider = (Provider<TrackingService>) trackingServiceProvider;
  }
}
