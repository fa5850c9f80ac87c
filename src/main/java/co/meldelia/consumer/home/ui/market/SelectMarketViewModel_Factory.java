/*
 * Dagger factory for SelectMarketViewModel. The constructor, or create, stores one provider per
 * constructor argument. get() reads each provider once, in argument order, and passes the four
 * values to newInstance, which calls the view model's constructor. The providers are read again on
 * every get(), so whether two view models share a use case or the tracking service depends only on
 * how those providers are bound. Code that already holds the four dependencies can call
 * newInstance directly.
 */
package co.meldelia.consumer.home.ui.market;

import co.meldelia.core.domain.usecase.GetSelectableMarketsUseCase;
import co.meldelia.core.domain.usecase.GetSelectedMarketUseCase;
import co.meldelia.core.domain.usecase.SetSelectedMarketUseCase;
import co.meldelia.core.tracking.TrackingService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Every get() builds a new SelectMarketViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectMarketViewModel_Factory implements Factory<SelectMarketViewModel> {
  // Stored, not read, until get(); the provider decides whether each call gives a new or a shared
  // use case.
  public final Provider<GetSelectableMarketsUseCase> getSelectableMarketsProvider;

  public final Provider<SetSelectedMarketUseCase> setSelectedMarketProvider;

  public final Provider<GetSelectedMarketUseCase> getSelectedMarketProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public SelectMarketViewModel_Factory(Provider<GetSelectableMarketsUseCase> getSelectableMarketsProvider, Provider<SetSelectedMarketUseCase> setSelectedMarketProvider, Provider<GetSelectedMarketUseCase> getSelectedMarketProvider, Provider<TrackingService> trackingServiceProvider) {
    this.getSelectableMarketsProvider = getSelectableMarketsProvider;
    this.setSelectedMarketProvider = setSelectedMarketProvider;
    this.getSelectedMarketProvider = getSelectedMarketProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SelectMarketViewModel get() {
    return newInstance(getSelectableMarketsProvider.get(), setSelectedMarketProvider.get(), getSelectedMarketProvider.get(), trackingServiceProvider.get());
  }

  // Does the same as the constructor; no provider is read here, so nothing is built until get().
  public static SelectMarketViewModel_Factory create(Provider<GetSelectableMarketsUseCase> getSelectableMarketsProvider, Provider<SetSelectedMarketUseCase> setSelectedMarketProvider, Provider<GetSelectedMarketUseCase> getSelectedMarketProvider, Provider<TrackingService> trackingServiceProvider) {
    return new SelectMarketViewModel_Factory(getSelectableMarketsProvider, setSelectedMarketProvider, getSelectedMarketProvider, trackingServiceProvider);
  }

  public static SelectMarketViewModel newInstance(GetSelectableMarketsUseCase getSelectableMarkets, SetSelectedMarketUseCase setSelectedMarket, GetSelectedMarketUseCase getSelectedMarket, TrackingService trackingService) {
    return new SelectMarketViewModel(getSelectableMarkets, setSelectedMarket, getSelectedMarket, trackingService);
  }
}
