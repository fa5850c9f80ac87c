/*
 * Declares the reservation use case, built with a PaymentRepositoryImpl under ActivityScope.
 */
package co.meldelia.booking.domain.usecase

import co.meldelia.booking.domain.repository.PaymentRepositoryImpl
import co.meldelia.core.di.scope.ActivityScope

@ActivityScope
class GetReservationUseCaseImpl(paymentRepository: PaymentRepositoryImpl) : GetReservationUseCase
