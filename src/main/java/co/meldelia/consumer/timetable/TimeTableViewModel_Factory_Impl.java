/*
 * Implements TimeTableViewModel.Factory. create takes a SavedStateHandle from the caller and fills
 * the other seven TimeTableViewModel constructor arguments from the providers held in the wrapped
 * TimeTableViewModel_Factory. Each call asks every provider once, in the constructor's parameter
 * order, and returns a new ViewModel typed as the base ViewModel class.
 */
package co.meldelia.consumer.timetable;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.consumer.timetable.mapper.LiveTrackingMapper;
import co.meldelia.core.domain.repository.ProductRepository;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCase;
import co.meldelia.core.domain.usecase.GetLocationFromAddressUseCase;
import co.meldelia.core.domain.usecase.GetTimeTableUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableViewModel_Factory_Impl implements TimeTableViewModel.Factory {
  public final TimeTableViewModel_Factory delegateFactory;

  public TimeTableViewModel_Factory_Impl(TimeTableViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(SavedStateHandle savedStateHandle) {
    TimeTableViewModel_Factory delegate = this.delegateFactory;
    // Each provider result is cast to the parameter type it feeds. A provider that yields any
    // other type fails here with a ClassCastException, before the ViewModel is built.
    GetEligibleStopsForProductUseCase getEligibleStopsForProductUseCase = (GetEligibleStopsForProductUseCase) delegate.getEligibleStopsForProductUseCaseProvider.get();
    GetTimeTableUseCase getTimeTableUseCase = (GetTimeTableUseCase) delegate.getTimeTableUseCaseProvider.get();
    GetLocationFromAddressUseCase getLocationFromAddressUseCase = (GetLocationFromAddressUseCase) delegate.getLocationFromAddressUseCaseProvider.get();
    Navigator navigator = (Navigator) delegate.navigatorProvider.get();
    ProductRepository productRepository = (ProductRepository) delegate.productRepositoryProvider.get();
    LiveTrackingMapper liveTrackingMapper = (LiveTrackingMapper) delegate.liveTrackingMapperProvider.get();
    TrackingService trackingService = (TrackingService) delegate.trackingServiceProvider.get();
    // The argument order must match TimeTableViewModel's constructor, with the handle first,
    // followed by the seven values fetched above.
    return new TimeTableViewModel(savedStateHandle, getEligibleStopsForProductUseCase, getTimeTableUseCase, getLocationFromAddressUseCase, navigator, productRepository, liveTrackingMapper, trackingService);
  }
}
