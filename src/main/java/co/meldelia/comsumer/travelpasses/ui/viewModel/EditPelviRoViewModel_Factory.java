/*
 * Keeps the providers for the context, editBookingUseCase and trackingService arguments of
 * EditPelviRoViewModel, in constructor order; this class creates nothing itself and has no get().
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Holds the providers of EditPelviRoViewModel's injected arguments; EditPelviRoViewModel_Factory_Impl
 * adds the SavedStateHandle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPelviRoViewModel_Factory {
  public final Provider contextProvider;

  public final Provider editBookingUseCaseProvider;

  public final Provider trackingServiceProvider;

  // Each provider is stored as given and, since the fields are final, never replaced.
  public EditPelviRoViewModel_Factory(Provider contextProvider, Provider editBookingUseCaseProvider,
      Provider trackingServiceProvider) {
    this.contextProvider = contextProvider;
    this.editBookingUseCaseProvider = editBookingUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }
}
