/*
 * Supplies GetReservationUseCaseImpl instances for injection, taking the PaymentRepositoryImpl
 * from a provider.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class GetReservationUseCaseImpl_Factory(
    private val paymentRepositoryProvider: Provider<PaymentRepositoryImpl>
) : Factory<GetReservationUseCaseImpl> {

  override fun get(): GetReservationUseCaseImpl {
    // Each get call asks the provider again and constructs a new use case; this factory keeps
    // nothing between calls.
    return GetReservationUseCaseImpl(paymentRepositoryProvider.get())
  }
}
