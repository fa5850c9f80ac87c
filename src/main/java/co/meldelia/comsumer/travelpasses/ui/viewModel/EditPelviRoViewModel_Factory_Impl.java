/*
 * Implements EditPelviRoViewModel.Factory by pairing a caller-supplied SavedStateHandle with
 * dependencies pulled from the providers held by a delegate EditPelviRoViewModel_Factory.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCase;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPelviRoViewModel_Factory_Impl implements EditPelviRoViewModel.Factory {
  public final EditPelviRoViewModel_Factory delegateFactory;

  public EditPelviRoViewModel_Factory_Impl(EditPelviRoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each create call fetches fresh values from the delegate's context, use-case and tracking
    // providers. The casts convert what those provider fields return into the constructor's
    // parameter types.
    Context context = (Context) delegateFactory.contextProvider.get();
    EditBookingUseCase editBookingUseCase = (EditBookingUseCase) delegateFactory.editBookingUseCaseProvider.get();
    TrackingService trackingService = (TrackingService) delegateFactory.trackingServiceProvider.get();
    return new EditPelviRoViewModel(handle, context, editBookingUseCase, trackingService);
  }
}
