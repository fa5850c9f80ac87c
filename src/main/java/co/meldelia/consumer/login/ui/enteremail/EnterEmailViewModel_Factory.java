/*
 * Supplies EnterEmailViewModel instances for dependency injection. Each get call asks the
 * registration-state provider for a GetRegistrationState and constructs a new view model with it.
 */
package co.meldelia.consumer.login.ui.enteremail;

import co.meldelia.core.domain.usecase.GetRegistrationState;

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
    "rawtypes"
})
public final class EnterEmailViewModel_Factory implements Factory<EnterEmailViewModel> {
  public final Provider<GetRegistrationState> registrationStateProvider;

  public EnterEmailViewModel_Factory(Provider<GetRegistrationState> registrationStateProvider) {
    this.registrationStateProvider = registrationStateProvider;
  }

  @Override
  public final EnterEmailViewModel get() {
    // The provider is asked on every get, so whether view models share one GetRegistrationState
    // depends on how that provider is scoped.
    GetRegistrationState registrationState = registrationStateProvider.get();
    return new EnterEmailViewModel(registrationState);
  }
}
