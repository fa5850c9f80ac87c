/*
 * Requires address input with at least one non-whitespace character, shows one fixed error, and
 * exposes a saver built from one instance.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver

class AddressState: TextFieldState(::isAddressValid, ::addressValidationError)

/**
 * Blank covers empty or whitespace-only text, so "   " fails.
 */
private fun isAddressValid(address: String): Boolean = !address.isBlank()

private fun addressValidationError(address: String): String = "Please enter a valid address"

val addressState = textFieldSaver(AddressState())
