/*
 * Holds the seven raw providers of a timetable view model's dependencies as public final fields,
 * each set once in the constructor and never reassigned.
 */
package co.meldelia.consumer.timetable;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the bound type as unscoped, with no qualified
 * dependencies. The suppressed warnings cover the raw Provider fields, which carry no element
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeTableViewModel_Factory {
  public final Provider getEligibleStopsForProductUseCaseProvider;

  public final Provider getTimeTableUseCaseProvider;

  public final Provider getLocationFromAddressUseCaseProvider;

  public final Provider navigatorProvider;

  public final Provider productRepositoryProvider;

  public final Provider liveTrackingMapperProvider;

  public final Provider trackingServiceProvider;

  // The constructor only stores each provider and calls none of them, so building this holder
  // creates no dependency.
  public TimeTableViewModel_Factory(Provider getEligibleStopsForProductUseCaseProvider,
      Provider getTimeTableUseCaseProvider, Provider getLocationFromAddressUseCaseProvider,
      Provider navigatorProvider, Provider productRepositoryProvider,
      Provider liveTrackingMapperProvider, Provider trackingServiceProvider) {
    this.getEligibleStopsForProductUseCaseProvider = getEligibleStopsForProductUseCaseProvider;
    this.getTimeTableUseCaseProvider = getTimeTableUseCaseProvider;
    this.getLocationFromAddressUseCaseProvider = getLocationFromAddressUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.liveTrackingMapperProvider = liveTrackingMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }
}
