/*
 * Supplies GetPaymentMethodsForUserUseCaseImpl instances to Dagger from a single
 * PaymentMethodRepository provider that is stored at construction and resolved later.
 */
package co.meldelia.booking.domain.usecase;

import co.meldelia.core.domain.repository.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentMethodsForUserUseCaseImpl_Factory implements Factory<GetPaymentMethodsForUserUseCaseImpl> {
  public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public GetPaymentMethodsForUserUseCaseImpl_Factory(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetPaymentMethodsForUserUseCaseImpl get() {
    // The provider is asked once per call and its result goes straight into a new use case. If the
    // provider throws, no instance is returned.
    return new GetPaymentMethodsForUserUseCaseImpl(paymentMethodRepositoryProvider.get());
  }
}
