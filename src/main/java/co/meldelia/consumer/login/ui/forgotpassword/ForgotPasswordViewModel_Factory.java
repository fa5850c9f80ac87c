/*
 * Holds the provider of the RequestPasswordUseCase that ForgotPasswordViewModel receives by
 * injection. The SavedStateHandle comes in separately when the view model is created.
 */
package co.meldelia.consumer.login.ui.forgotpassword;

import co.meldelia.core.domain.usecase.RequestPasswordUseCase;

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
public final class ForgotPasswordViewModel_Factory {
  public final Provider<RequestPasswordUseCase> requestPasswordUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<? extends RequestPasswordUseCase> requestPasswordUseCaseProvider) {
    // Unchecked cast of the wildcard provider to its exact type, which the "unchecked" suppression
    // allows.
    this.requestPasswordUseCaseProvider = (Provider<RequestPasswordUseCase>) requestPasswordUseCaseProvider;
  }
}
