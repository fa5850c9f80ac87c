/*
 * Dagger factory for MyRidesViewModel. The constructor, or create, stores three providers; get()
 * reads each once in constructor order and passes the values to newInstance, which calls the view
 * model's constructor. The view model delegates to whatever action manager its provider returns at
 * that moment, so whether view models share one depends on how that provider is bound.
 */
package co.meldelia.consumer.home.ui.myrides;

import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCase;
import co.meldelia.consumer.home.domain.usecase.GetPastBookingsUseCase;
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new MyRidesViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyRidesViewModel_Factory implements Factory<MyRidesViewModel> {
  public final Provider<GetNextRidesUseCase> getNextRidesProvider;

  public final Provider<GetPastBookingsUseCase> getPastBookingsProvider;

  // Read once per get(); the value becomes the delegate behind the view model's
  // TravelPlanActionManager calls.
  public final Provider<TravelPlanActionManager> travelPlanActionManagerProvider;

  public MyRidesViewModel_Factory(Provider<GetNextRidesUseCase> getNextRidesProvider, Provider<GetPastBookingsUseCase> getPastBookingsProvider, Provider<TravelPlanActionManager> travelPlanActionManagerProvider) {
    this.getNextRidesProvider = getNextRidesProvider;
    this.getPastBookingsProvider = getPastBookingsProvider;
    this.travelPlanActionManagerProvider = travelPlanActionManagerProvider;
  }

  @Override
  public MyRidesViewModel get() {
    return newInstance(getNextRidesProvider.get(), getPastBookingsProvider.get(), travelPlanActionManagerProvider.get());
  }

  public static MyRidesViewModel_Factory create(Provider<GetNextRidesUseCase> getNextRidesProvider, Provider<GetPastBookingsUseCase> getPastBookingsProvider, Provider<TravelPlanActionManager> travelPlanActionManagerProvider) {
    return new MyRidesViewModel_Factory(getNextRidesProvider, getPastBookingsProvider, travelPlanActionManagerProvider);
  }

  // Can be called directly when the three dependencies are already at hand; no provider is read.
  public static MyRidesViewModel newInstance(GetNextRidesUseCase getNextRides, GetPastBookingsUseCase getPastBookings, TravelPlanActionManager travelPlanActionManager) {
    return new MyRidesViewModel(getNextRides, getPastBookings, travelPlanActionManager);
  }
}
