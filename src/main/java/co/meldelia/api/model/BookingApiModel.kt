/*
 * Data class that carries a single booking identifier as a Long.
 */
package co.meldelia.api.model

data class BookingApiModel(
    val bookingId: Long
)
