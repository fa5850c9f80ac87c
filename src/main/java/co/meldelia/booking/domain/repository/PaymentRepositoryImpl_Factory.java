/*
 * Supplies PaymentRepositoryImpl instances to Dagger from three stored providers: a
 * MeldeliaService, a Product and a PaymentMethodRepository. Several use-case factories in this
 * document take a Provider<PaymentRepositoryImpl>, a type this factory satisfies.
 */
package co.meldelia.booking.domain.repository;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.model.Product;
import co.meldelia.core.domain.repository.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public final Provider<Product> productProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public PaymentRepositoryImpl_Factory(Provider<MeldeliaService> meldeliaServiceProvider,
      Provider<Product> productProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.productProvider = productProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // No caching here: every call builds a separate PaymentRepositoryImpl, so sharing one instance
    // between use cases needs a caching provider around this factory.
    return new PaymentRepositoryImpl(meldeliaServiceProvider.get(), productProvider.get(), paymentMethodRepositoryProvider.get());
  }
}
