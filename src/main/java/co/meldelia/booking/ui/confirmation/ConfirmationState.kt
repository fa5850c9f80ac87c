package co.meldelia.booking.ui.confirmation

import co.meldelia.booking.domain.model.BookingType
import co.meldelia.core.data.model.MeldeliaLocation

/**
 * Every field has a default, so ConfirmationState() gives null bookingType and locations, empty
 * strings and lists, and all flags false.
 */
data class ConfirmationState(
    val pelviRoId: String = "",
    val bookingType: BookingType? = null,
    val isDirectDebit: Boolean = false,
    val isScanToBoard: Boolean = false,
    val isAutoTopUp: Boolean = false,
    val pickupLocation: MeldeliaLocation? = null,
    val dropOffLocation: MeldeliaLocation? = null,
    val productId: String = "",
    val productName: String = "",
    val chipItemList: List<HistoryCardChipTag> = emptyList(),
    val whatsNextItemList: List<DentNotificationSnippet> = emptyList(),
    val allowMultipleRiders: Boolean = false,
    val isAutoOptIn: Boolean = false,
)
