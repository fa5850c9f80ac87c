/*
 * Creates a LoginViewModel for a given SavedStateHandle. On each create call it pulls the login
 * use case, navigator and tracking service from the delegate factory's providers, then passes them
 * with the handle to the constructor.
 */
package co.meldelia.consumer.login.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.core.domain.usecase.LoginUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  public final LoginViewModel_Factory delegateFactory;

  public LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(SavedStateHandle handle) {
    // The delegate factory holds every provider; only the handle comes from the caller.
    LoginViewModel_Factory factory = this.delegateFactory;
    LoginUseCase loginUseCase = (LoginUseCase) factory.loginUseCaseProvider.get();
    Navigator navigator = (Navigator) factory.navigatorProvider.get();
    TrackingService trackingService = (TrackingService) factory.trackingServiceProvider.get();
    return new LoginViewModel(handle, loginUseCase, navigator, trackingService);
  }
}
