/*
 * Supplies CalculatePelviRoPriceUseCaseImpl instances to Dagger from a MeldeliaService provider
 * and a Product provider, both held until get() needs them.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.model.Product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculatePelviRoPriceUseCaseImpl_Factory implements Factory<CalculatePelviRoPriceUseCaseImpl> {
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public final Provider<Product> productProvider;

  public CalculatePelviRoPriceUseCaseImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider,
      Provider<Product> productProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.productProvider = productProvider;
  }

  @Override
  public CalculatePelviRoPriceUseCaseImpl get() {
    // Resolves the service and then the product on every call, so a Product provider that returns
    // different objects gives each new use case its own product.
    return new CalculatePelviRoPriceUseCaseImpl(meldeliaServiceProvider.get(), productProvider.get());
  }
}
