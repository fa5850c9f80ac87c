package co.meldelia.booking.ui.confirmation

import co.meldelia.booking.domain.model.BookingType
import co.meldelia.booking.ui.checkout.ActionType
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
    /** Chips: what each opens, its icon and its text. */
    val chipItemList: List<Triple<ActionType, Int, Int>> = emptyList(),
    /** "What's next" lines: an icon and a text. */
    val whatsNextItemList: List<Pair<Int, Int>> = emptyList(),
    val allowMultipleRiders: Boolean = false,
    val isAutoOptIn: Boolean = false,
)
