/*
 * Holds the providers the dependency graph supplies for building a RegistrationViewModel: the user
 * registration use case, the navigator, the tracking service and a source of phone-number view
 * holders. It has no creation method of its own. RegistrationViewModel_Factory_Impl reads these
 * public fields and adds the SavedStateHandle, which exists only at creation time.
 */
package co.meldelia.consumer.registration.ui;

import co.meldelia.consumer.registration.PhoneNumberViewHolder;
import co.meldelia.consumer.registration.PhoneNumberViewHolder_Factory;
import co.meldelia.core.domain.usecase.RegisterUserUseCase;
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
public final class RegistrationViewModel_Factory {
  public final Provider<RegisterUserUseCase> registerUserUseCaseProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<PhoneNumberViewHolder> phoneNumberViewHolderFactory;

  public RegistrationViewModel_Factory(
      Provider<RegisterUserUseCase> registerUserUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingService> trackingServiceProvider,
      PhoneNumberViewHolder_Factory phoneNumberViewHolderFactory) {
    this.registerUserUseCaseProvider = registerUserUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.phoneNumberViewHolderFactory = phoneNumberViewHolderFactory;
  }
}
