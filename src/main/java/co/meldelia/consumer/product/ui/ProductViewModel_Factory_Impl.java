/*
 * Creates a ProductViewModel for a SavedStateHandle supplied by the caller. It draws nine
 * collaborators from the delegate factory's providers and passes them to the constructor after the
 * handle. Every create call resolves all the providers again and builds a new view model, so
 * whether collaborators are shared depends on each provider's scope.
 */
package co.meldelia.consumer.product.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.base.util.ShareManager;
import co.meldelia.consumer.product.domain.usecase.GetProductsForTagUseCase;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.domain.usecase.GetEligibleStopsForProductUseCase;
import co.meldelia.core.domain.usecase.GetTransportMangerInfoUseCase;
import co.meldelia.core.navigation.Navigator;
import co.meldelia.core.tracking.IntercomService;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProductViewModel_Factory_Impl implements ProductViewModel.Factory {
  public final ProductViewModel_Factory delegateFactory;

  public ProductViewModel_Factory_Impl(ProductViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(SavedStateHandle handle) {
    // The providers live on the delegate factory; this class adds only the handle, which each
    // caller supplies per view model.
    ProductViewModel_Factory factory = this.delegateFactory;
    // Each provider result is cast to its declared type, and a provider that yields another type
    // throws ClassCastException at that cast.
    ShareManager shareManager = (ShareManager) factory.shareManagerProvider.get();
    MarketRepository marketRepository = (MarketRepository) factory.marketRepositoryProvider.get();
    Navigator navigator = (Navigator) factory.navigatorProvider.get();
    IntercomService intercomService = (IntercomService) factory.intercomServiceProvider.get();
    MeldeliaService meldeliaService = (MeldeliaService) factory.meldeliaServiceProvider.get();
    TrackingService trackingService = (TrackingService) factory.trackingServiceProvider.get();
    GetProductsForTagUseCase getProductsForTagUseCase =
        (GetProductsForTagUseCase) factory.getProductsForTagUseCaseProvider.get();
    GetTransportMangerInfoUseCase getTransportMangerInfoUseCase =
        (GetTransportMangerInfoUseCase) factory.getTransportMangerInfoUseCaseProvider.get();
    GetEligibleStopsForProductUseCase getEligibleStopsForProductUseCase =
        (GetEligibleStopsForProductUseCase) factory.getEligibleStopsForProductUseCaseProvider.get();
    // The handle is passed first, followed by the nine dependencies in the order they were fetched
    // above.
    return new ProductViewModel(handle, shareManager, marketRepository, navigator, intercomService, meldeliaService,
        trackingService, getProductsForTagUseCase, getTransportMangerInfoUseCase, getEligibleStopsForProductUseCase);
  }
}
