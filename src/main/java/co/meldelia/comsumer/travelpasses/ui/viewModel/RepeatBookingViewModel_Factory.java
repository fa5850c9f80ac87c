/*
 * Creates RepeatBookingViewModel instances for Dagger from four providers: an Android Context, an
 * EditBookingUseCase, a TrackingService and a repository. Every get call queries all four
 * providers and passes their values to a new view model in constructor order.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel;

import android.content.Context;

import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCase;
import co.meldelia.core.data.repository.PelviRoRepository;
import co.meldelia.core.tracking.TrackingService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepeatBookingViewModel_Factory implements Factory<RepeatBookingViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<EditBookingUseCase> editBookingUseCaseProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<PelviRoRepository> pelviRoRepositoryProvider;

  public RepeatBookingViewModel_Factory(Provider<Context> contextProvider,
      Provider<EditBookingUseCase> editBookingUseCaseProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<PelviRoRepository> pelviRoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.editBookingUseCaseProvider = editBookingUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.pelviRoRepositoryProvider = pelviRoRepositoryProvider;
  }

  @Override
  public RepeatBookingViewModel get() {
    // No value is cached between calls. Two get calls yield two view models, which share
    // dependencies only if the providers return shared objects.
    return new RepeatBookingViewModel(contextProvider.get(), editBookingUseCaseProvider.get(), trackingServiceProvider.get(), pelviRoRepositoryProvider.get());
  }
}
