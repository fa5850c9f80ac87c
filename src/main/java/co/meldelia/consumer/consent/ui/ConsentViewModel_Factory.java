/*
 * Holds the five dependency providers that ConsentViewModel needs besides its SavedStateHandle. It
 * has no get() of its own. ConsentViewModel_Factory_Impl reads these public fields when it builds
 * a view model, so the handle can be supplied on each call.
 */
package co.meldelia.consumer.consent.ui;

import co.meldelia.consumer.registration.PhoneNumberViewHolder;
import co.meldelia.core.data.repository.UserRepository;
import co.meldelia.core.domain.usecase.GetUserUseCase;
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
public final class ConsentViewModel_Factory {
  // Each field is read by ConsentViewModel_Factory_Impl.create, so renaming or retyping one means
  // changing that method too.
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<PhoneNumberViewHolder> phoneNumberViewHolderProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  // The phone number holder provider is the concrete PhoneNumberViewHolder_Factory, so each view
  // model gets its own holder.
  public ConsentViewModel_Factory(Provider<? extends UserRepository> userRepositoryProvider,
      Provider<? extends Navigator> navigatorProvider,
      Provider<? extends TrackingService> trackingServiceProvider,
      Provider<? extends PhoneNumberViewHolder> phoneNumberViewHolderProvider,
      Provider<? extends GetUserUseCase> getUserUseCaseProvider) {
    // The unchecked casts from Provider<? extends T> to Provider<T> hold because a Provider only
    // hands out values, and any value of a subtype is also a T.
    this.userRepositoryProvider = (Provider<UserRepository>) userRepositoryProvider;
    this.navigatorProvider = (Provider<Navigator>) navigatorProvider;
    this.trackingServiceProvider = (Provider<TrackingService>) trackingServiceProvider;
    this.phoneNumberViewHolderProvider = (Provider<PhoneNumberViewHolder>) phoneNumberViewHolderProvider;
    this.getUserUseCaseProvider = (Provider<GetUserUseCase>) getUserUseCaseProvider;
  }
}
