/*
 * Holds a phone number as a country code, a numeric number and an integer prefix.
 */
package co.meldelia.api.model.response

data class Phone(
    val country_code: String,
    val number: Long,
    val prefix: Int,
)
