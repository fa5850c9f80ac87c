/*
 * Keeps nine providers, one for each service, repository or use case its field names refer to, for
 * building ProductViewModel. They are raw Provider types, hence the "rawtypes" suppression, so
 * nothing here checks what type each one supplies. The constructor stores each argument in the
 * field of the same name and calls none of them.
 */
package co.meldelia.consumer.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductViewModel_Factory {
  public final Provider shareManagerProvider;

  public final Provider marketRepositoryProvider;

  public final Provider navigatorProvider;

  public final Provider intercomServiceProvider;

  public final Provider meldeliaServiceProvider;

  public final Provider trackingServiceProvider;

  public final Provider getProductsForTagUseCaseProvider;

  public final Provider getTransportMangerInfoUseCaseProvider;

  public final Provider getEligibleStopsForProductUseCaseProvider;

  public ProductViewModel_Factory(Provider shareManagerProvider, Provider marketRepositoryProvider,
      Provider navigatorProvider, Provider intercomServiceProvider, Provider meldeliaServiceProvider,
      Provider trackingServiceProvider, Provider getProductsForTagUseCaseProvider,
      Provider getTransportMangerInfoUseCaseProvider, Provider getEligibleStopsForProductUseCaseProvider) {
    // The arguments are stored in the order given. Because all nine share one raw type, swapping
    // two at the call site would still compile.
    this.shareManagerProvider = shareManagerProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.intercomServiceProvider = intercomServiceProvider;
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.getProductsForTagUseCaseProvider = getProductsForTagUseCaseProvider;
    this.getTransportMangerInfoUseCaseProvider = getTransportMangerInfoUseCaseProvider;
    this.getEligibleStopsForProductUseCaseProvider = getEligibleStopsForProductUseCaseProvider;
  }
}
