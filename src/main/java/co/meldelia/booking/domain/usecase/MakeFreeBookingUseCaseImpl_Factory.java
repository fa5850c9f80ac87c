/*
 * Supplies MakeFreeBookingUseCaseImpl instances to Dagger from five stored providers: Context,
 * Product, PaymentRepositoryImpl, MarketRepository and TrackingService. The constructor assigns
 * each provider to a public final field and resolves none of them. get() asks all five for values
 * and hands them to the use case constructor in the same order.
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
public final class MakeFreeBookingUseCaseImpl_Factory implements Factory<MakeFreeBookingUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Product> productProvider;

  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public MakeFreeBookingUseCaseImpl_Factory(Provider<Context> contextProvider,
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
  public MakeFreeBookingUseCaseImpl get() {
    // Each get() makes five provider calls, evaluated left to right from context to tracking
    // service. If the third one throws, the first two values are discarded and no use case is
    // built.
    return new MakeFreeBookingUseCaseImpl(contextProvider.get(), productProvider.get(), paymentRepositoryImplProvider.get(), marketRepositoryProvider.get(), trackingServiceProvider.get());
  }
}
