/*
 * Validates card numbers by issuer prefix and quotes the rejected number in its error; the state
 * class takes its validator and message as parameters, and a file-private saver supplies this
 * file's pair.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver
import java.util.regex.Pattern

class CreditCardState(validator: (String) -> Boolean, errorMessage: (String) -> String) : TextFieldState(validator, errorMessage)

// Accepts numbers starting with Visa, Mastercard or American Express prefixes
private fun isCreditCardValid(cardNumber: String): Boolean =
    Pattern.matches("^" +
            "((4[0-9]{6,})" +
            "|(5[1-5][0-9]{5,}|222[1-9][0-9]{3,}|22[3-9][0-9]{4,}|2[3-6][0-9]{5,}|27[01][0-9]{4,}|2720[0-9]{3,})" +
            "|(3[47][0-9]{5,})" +
            ")$", cardNumber)

private fun creditCardValidationError(cardNumber: String): String = "Invalid card number: $cardNumber"

/**
 * The pattern sets only minimum lengths over digits, so "4123456" (seven digits) passes and longer
 * runs pass too.
 */
private val creditCardStateSaver = textFieldSaver(CreditCardState(::isCreditCardValid, ::creditCardValidationError))
