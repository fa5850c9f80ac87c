/*
 * Payment result as one of two serializable cases, both carrying the reservation id.
 */
package co.meldelia.booking.domain.model

import java.io.Serializable

sealed class Payment {

    data class Success(val reservationId: String) : Payment(), Serializable

    /**
     * Token and post code may be null; client secret cannot.
     */
    data class RequiresAction(
        val reservationId: String,
        val paymentProvider: String,
        val token: String?,
        val postCode: String?,
        val clientSecret: String
    ) : Payment(), Serializable

}
