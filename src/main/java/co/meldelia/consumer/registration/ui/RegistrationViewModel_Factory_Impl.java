/*
 * Implements RegistrationViewModel.Factory by combining a SavedStateHandle given at creation time
 * with dependencies taken from the wrapped RegistrationViewModel_Factory. Each create call asks
 * all four providers once, in order, and returns a new RegistrationViewModel.
 */
package co.meldelia.consumer.registration.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.consumer.registration.PhoneNumberViewHolder;
import co.meldelia.core.domain.usecase.RegisterUserUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationViewModel_Factory_Impl implements RegistrationViewModel.Factory {
  public final RegistrationViewModel_Factory delegateFactory;

  public RegistrationViewModel_Factory_Impl(RegistrationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(SavedStateHandle savedStateHandle) {
    RegistrationViewModel_Factory delegate = this.delegateFactory;
    RegisterUserUseCase registerUserUseCase = delegate.registerUserUseCaseProvider.get();
    Navigator navigator = delegate.navigatorProvider.get();
    TrackingService trackingService = delegate.trackingServiceProvider.get();
    PhoneNumberViewHolder phoneNumberViewHolder = delegate.phoneNumberViewHolderFactory.get();
    return new RegistrationViewModel(savedStateHandle, registerUserUseCase, navigator, trackingService, phoneNumberViewHolder);
  }
}
