package co.meldelia.comsumer.travelpasses.ui.followmyrides

/**
 * The remove-follower confirmation sheet: open or not, and for which e-mail.
 */
data class BottomSheetViewState(
    val isOpen: Boolean,
    val email: String
)
