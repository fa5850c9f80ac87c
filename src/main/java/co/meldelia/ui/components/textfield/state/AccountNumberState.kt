/*
 * Checks account-number input against an eight-digit pattern, quotes the rejected text in its
 * error, and exposes a saver built from one instance.
 */
package co.meldelia.ui.components.textfield.state

import co.meldelia.ui.components.TextFieldState
import co.meldelia.ui.components.textfield.textFieldSaver
import java.util.regex.Pattern

class AccountNumberState : TextFieldState(::isAccountNumberValid, ::accountNumberValidationError)

/**
 * Pattern.matches needs the whole input to match, so "1234567a" fails.
 */
private fun isAccountNumberValid(accountNumber: String): Boolean = Pattern.matches("\\d{8}", accountNumber)

private fun accountNumberValidationError(accountNumber: String): String =
    "Invalid account number: $accountNumber. It must be exactly 8 digits."

val accountNumberState = textFieldSaver(AccountNumberState())
