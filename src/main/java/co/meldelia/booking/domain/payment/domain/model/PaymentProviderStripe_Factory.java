/*
 * Supplies PaymentProviderStripe instances to Dagger from four stored providers: Context,
 * MarketRepository, Product and PaymentMethodDao. The constructor only keeps the providers, so no
 * dependency is resolved until get() runs.
 */
package co.meldelia.booking.domain.payment.domain.model;

import android.content.Context;

import co.meldelia.core.data.dao.PaymentMethodDao;
import co.meldelia.core.data.model.Product;
import co.meldelia.core.data.repository.MarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderStripe_Factory implements Factory<PaymentProviderStripe> {
  public final Provider<Context> contextProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<Product> productProvider;

  public final Provider<PaymentMethodDao> paymentMethodDaoProvider;

  /**
   * No null checks here; a null provider fails only later, when get() dereferences it.
   */
  public PaymentProviderStripe_Factory(Provider<Context> contextProvider,
      Provider<MarketRepository> marketRepositoryProvider, Provider<Product> productProvider,
      Provider<PaymentMethodDao> paymentMethodDaoProvider) {
    this.contextProvider = contextProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.productProvider = productProvider;
    this.paymentMethodDaoProvider = paymentMethodDaoProvider;
  }

  @Override
  public PaymentProviderStripe get() {
    // Every call builds a new PaymentProviderStripe. Arguments are evaluated left to right, so the
    // four providers are asked in constructor order, and an exception from any one of them stops
    // construction.
    return new PaymentProviderStripe(contextProvider.get(), marketRepositoryProvider.get(), productProvider.get(), paymentMethodDaoProvider.get());
  }
}
