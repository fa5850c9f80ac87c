@file:JvmName("Validators")

package co.meldelia.core.domain.validators

import android.util.Patterns

/** The shortest and longest phone numbers accepted, without the country code. */
const val MIN_PHONE_NUMBER_LENGTH = 7
const val MAX_PHONE_NUMBER_LENGTH = 13

/**
 * True for a well-formed e-mail address, e.g. "rider@example.com"; blank text is not.
 */
fun String.isValidEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

/**
 * True when the number has 7 to 13 digits; null or empty is not.
 */
fun isPhoneNumberLength(phoneNumber: String?): Boolean =
    phoneNumber != null && phoneNumber.length in MIN_PHONE_NUMBER_LENGTH..MAX_PHONE_NUMBER_LENGTH

/** Same as the text form, for a number kept as digits. */
fun isPhoneNumberLength(phoneNumber: Long?): Boolean = isPhoneNumberLength(phoneNumber?.toString())
