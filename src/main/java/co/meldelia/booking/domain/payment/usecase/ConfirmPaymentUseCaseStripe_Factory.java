/*
 * Supplies ConfirmPaymentUseCaseStripe instances to Dagger by combining four stored providers: a
 * Product, a MeldeliaService, a PaymentProvider and a PaymentMethodRepository. The constructor
 * just assigns the public final fields, which never change afterwards, and all resolution is
 * deferred to get().
 */
package co.meldelia.booking.domain.payment.usecase;

import co.meldelia.api.service.MeldeliaService;
import co.meldelia.core.data.model.PaymentProvider;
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
public final class ConfirmPaymentUseCaseStripe_Factory implements Factory<ConfirmPaymentUseCaseStripe> {
  public final Provider<Product> productProvider;

  public final Provider<MeldeliaService> meldeliaServiceProvider;

  public final Provider<PaymentProvider> paymentProviderProvider;

  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * A null provider is accepted here and only fails in get().
   */
  public ConfirmPaymentUseCaseStripe_Factory(Provider<Product> productProvider,
      Provider<MeldeliaService> meldeliaServiceProvider, Provider<PaymentProvider> paymentProviderProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.productProvider = productProvider;
    this.meldeliaServiceProvider = meldeliaServiceProvider;
    this.paymentProviderProvider = paymentProviderProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public ConfirmPaymentUseCaseStripe get() {
    // Each call resolves all four providers again and constructs a fresh
    // ConfirmPaymentUseCaseStripe. The argument order must match the target constructor, product
    // first and repository last.
    return new ConfirmPaymentUseCaseStripe(productProvider.get(), meldeliaServiceProvider.get(), paymentProviderProvider.get(), paymentMethodRepositoryProvider.get());
  }
}
