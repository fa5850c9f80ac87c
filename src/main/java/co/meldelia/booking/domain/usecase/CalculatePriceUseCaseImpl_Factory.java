/*
 * Supplies CalculatePriceUseCaseImpl from a MeldeliaService and the booking Product. get()
 * resolves both providers and hands the values to newInstance, so both paths build the use case
 * the same way. Each call makes a new instance. Per-activity reuse under ActivityScope comes from
 * the component, not from this class.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.model.Product;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds CalculatePriceUseCaseImpl from its providers on each get().
 */
@ScopeMetadata("co.meldelia.core.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalculatePriceUseCaseImpl_Factory implements Factory<CalculatePriceUseCaseImpl> {
  // Held as a provider, so the service is looked up on each get() rather than once.
  public final Provider<MeldeliaService> serviceProvider;

  public final Provider<Product> productProvider;

  public CalculatePriceUseCaseImpl_Factory(Provider<MeldeliaService> serviceProvider,
      Provider<Product> productProvider) {
    this.serviceProvider = serviceProvider;
    this.productProvider = productProvider;
  }

  @Override
  public CalculatePriceUseCaseImpl get() {
    // The service is resolved before the product, in constructor order.
    return newInstance(serviceProvider.get(), productProvider.get());
  }

  public static CalculatePriceUseCaseImpl_Factory create(Provider<MeldeliaService> serviceProvider,
      Provider<Product> productProvider) {
    return new CalculatePriceUseCaseImpl_Factory(serviceProvider, productProvider);
  }

  // Builds directly from ready values, without touching any provider.
  public static CalculatePriceUseCaseImpl newInstance(MeldeliaService service, Product product) {
    return new CalculatePriceUseCaseImpl(service, product);
  }
}
