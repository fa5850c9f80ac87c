/*
 * Supplies GetPaymentIntentUseCase instances to Dagger, each wrapping the PaymentRepositoryImpl
 * that the one stored provider returns at the moment get() runs.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentIntentUseCase_Factory implements Factory<GetPaymentIntentUseCase> {
  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public GetPaymentIntentUseCase_Factory(
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider) {
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
  }

  @Override
  public GetPaymentIntentUseCase get() {
    // Repeated calls give distinct use cases; whether they share a repository is up to the
    // provider.
    return new GetPaymentIntentUseCase(paymentRepositoryImplProvider.get());
  }
}
