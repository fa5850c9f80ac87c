/*
 * Phone number split into country code, numeric number and integer prefix.
 */
package co.meldelia.core.data.model

data class PhoneNumber(val countryCode: String, val number: Long, val prefix: Int)
