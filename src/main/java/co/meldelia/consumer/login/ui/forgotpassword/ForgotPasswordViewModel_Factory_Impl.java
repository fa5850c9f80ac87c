/*
 * Creates a ForgotPasswordViewModel for a SavedStateHandle supplied by the caller. It combines the
 * handle with a RequestPasswordUseCase fetched from the delegate factory's provider at the moment
 * create is called.
 */
package co.meldelia.consumer.login.ui.forgotpassword;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.core.domain.usecase.RequestPasswordUseCase;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForgotPasswordViewModel_Factory_Impl implements ForgotPasswordViewModel.Factory {
  public final ForgotPasswordViewModel_Factory delegateFactory;

  public ForgotPasswordViewModel_Factory_Impl(ForgotPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(SavedStateHandle handle) {
    // The handle is not stored here; each create call fetches the use case again and builds a
    // separate view model.
    RequestPasswordUseCase requestPasswordUseCase =
        (RequestPasswordUseCase) delegateFactory.requestPasswordUseCaseProvider.get();
    return new ForgotPasswordViewModel(handle, requestPasswordUseCase);
  }
}
