/*
 * Carries the values a confirmation screen receives on navigation: only the two locations may be
 * null, and every field must be passed, since none has a default.
 */
package co.meldelia.booking.ui.confirmation

import co.meldelia.booking.domain.model.BookingType
import co.meldelia.core.data.model.MeldeliaLocation

data class ConfirmationScreenNavArgs(
    val reservationId: String,
    val productId: String,
    val productName: String,
    val bookingType: BookingType,
    val isDirectDebit: Boolean,
    val isScanToBoard: Boolean,
    val isAutoTopUp: Boolean,
    val isAutoOptIn: Boolean,
    val pickUpLocation: MeldeliaLocation?,
    val dropOffLocation: MeldeliaLocation?,
    val allowMultipleRiders: Boolean,
)
