/*
 * Supplies DirectDebitPaymentUseCase instances to Dagger, built around whatever
 * PaymentRepositoryImpl the single stored provider returns.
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
public final class DirectDebitPaymentUseCase_Factory implements Factory<DirectDebitPaymentUseCase> {
  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  /**
   * Stores the provider without resolving or null-checking it.
   */
  public DirectDebitPaymentUseCase_Factory(
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider) {
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
  }

  @Override
  public DirectDebitPaymentUseCase get() {
    // One provider call and one new use case per get(); no instance is kept between calls.
    return new DirectDebitPaymentUseCase(paymentRepositoryImplProvider.get());
  }
}
