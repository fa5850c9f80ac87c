/*
 * Supplies ApplyPromoCodeUseCaseImpl instances to Dagger by pairing a PaymentRepositoryImpl
 * provider with a TrackingService provider; the constructor stores them and get() resolves them.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;
import co.meldelia.core.tracking.TrackingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplyPromoCodeUseCaseImpl_Factory implements Factory<ApplyPromoCodeUseCaseImpl> {
  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public ApplyPromoCodeUseCaseImpl_Factory(
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ApplyPromoCodeUseCaseImpl get() {
    // Each get() makes two provider calls, repository then tracking service, and builds one new
    // ApplyPromoCodeUseCaseImpl. An exception from either provider reaches the caller unchanged.
    return new ApplyPromoCodeUseCaseImpl(paymentRepositoryImplProvider.get(), trackingServiceProvider.get());
  }
}
