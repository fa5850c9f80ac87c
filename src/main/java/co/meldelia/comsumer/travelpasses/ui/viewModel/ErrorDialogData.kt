package co.meldelia.comsumer.travelpasses.ui.viewModel

/**
 * What the repeat-booking screen shows in its error sheet: nothing, or a title and a message.
 */
sealed class ErrorDialogData {
    object None : ErrorDialogData()

    data class Error(val title: String? = null, val message: String) : ErrorDialogData() {
        /** The sheet's body text: the message. */
        val body: String get() = message
    }
}
