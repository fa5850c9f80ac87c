/*
 * Supplies UpdateReservationUseCaseImpl instances to Dagger, built from the PaymentRepositoryImpl
 * that one stored provider returns.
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
public final class UpdateReservationUseCaseImpl_Factory implements Factory<UpdateReservationUseCaseImpl> {
  public final Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider;

  public UpdateReservationUseCaseImpl_Factory(
      Provider<PaymentRepositoryImpl> paymentRepositoryImplProvider) {
    this.paymentRepositoryImplProvider = paymentRepositoryImplProvider;
  }

  @Override
  public UpdateReservationUseCaseImpl get() {
    // The provider is resolved on every call rather than in the constructor, and each call yields
    // its own use case.
    return new UpdateReservationUseCaseImpl(paymentRepositoryImplProvider.get());
  }
}
