package co.meldelia.booking.ui.checkout

import co.meldelia.api.model.PelviRoFraction
import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.domain.model.SelectedPassengerType
import co.meldelia.core.data.model.MeldeliaLocation
import java.io.Serializable
import java.util.Date

/**
 * Serializable only works if every field's runtime value is serializable, including the list
 * instances and MeldeliaLocation.
 */
data class CheckoutNavigationData(
    val selectedTierId: String?,
    val tierName: String?,
    val selectedPassengerTypes: List<SelectedPassengerType>,
    val fractionatedOptions: List<PelviRoFraction>,
    val bookingType: BookingType,
    val dateFrom: Date?,
    val dateTo: Date?,
    val isUnlimited: Boolean,
    val outboundPickUpStopId: String?,
    val outboundPickUpStopName: String?,
    val outboundPickupTime: Date?,
    val outboundPickUpLocation: MeldeliaLocation?,
    val outboundDropOffStopId: String?,
    val outboundDropOffStopName: String?,
    val outboundDropOffTime: Date?,
    val outboundDropOffLocation: MeldeliaLocation?,
    val inboundPickUpTime: Date?,
    val isScanToBoard: Boolean
) : Serializable
