/*
 * Holds four field error flags; isValid is true only when all four are false.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

data class State(
    val fistNameError: Boolean,
    val lastNameError: Boolean,
    val emailError: Boolean,
    val phoneNumberError: Boolean
) {
    val isValid = !fistNameError && !lastNameError && !emailError && !phoneNumberError
}
