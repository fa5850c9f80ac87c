package co.meldelia.booking.domain.usecase

/**
 * Reads reservations of the booking flow (kept as a type for the confirmation screen's graph; the
 * reservation itself is read with GetReservationByIdUseCase).
 */
interface GetReservationUseCase
