package co.meldelia.comsumer.travelpasses.domain.usecase

/**
 * Both methods return Any?, so callers must cast the result themselves.
 */
interface EditBookingUseCase {
    suspend fun editBookingDetails(bookingId: String, riders: List<*>, passengerCount: Int?, pickupStopId: String, dropoffStopId: String): Any?
    suspend fun editBooking(bookingId: String, pelviRoId: String, productId: String, riders: ArrayList<*>, passengerCount: Int?, pickupStopId: String, dropoffStopId: String): Any?
}
