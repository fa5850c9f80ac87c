/*
 * Supplies PaymentUseCaseImpl instances to Dagger, taking the same five dependency types as the
 * free-booking factory: Context, Product, PaymentRepositoryImpl, MarketRepository and
 * TrackingService. Providers are kept unresolved in public final fields until get() runs.
 */
package co.meldelia.booking.domain.usecase;

import android.content.Context;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.core.data.model.Product;
import co.meldelia.core.data.repository.MarketRepository;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUseCaseImpl_Factory implements Factory<PaymentUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Product> productProvider;

  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  /**
   * Parameter order must match the PaymentUseCaseImpl constructor, since get() passes the resolved
   * values positionally.
   */
  public PaymentUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Product> productProvider,
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider,
      Provider<MarketRepository> marketRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.contextProvider = contextProvider;
    this.productProvider = productProvider;
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public PaymentUseCaseImpl get() {
    // Each call creates a new PaymentUseCaseImpl after querying the five providers in declaration
    // order. A null provider surfaces here as a NullPointerException.
    return new PaymentUseCaseImpl(contextProvider.get(), productProvider.get(), paymentRepositoryImplProvider.get(), marketRepositoryProvider.get(), trackingServiceProvider.get());
  }
}
