/*
 * Serializable record of a payment provider's name, key, account and country.
 */
package co.meldelia.core.data.model

import java.io.Serializable

data class PaymentProviderData(
    val name: String,
    val key: String,
    val accountName: String,
    val countryCode: String
): Serializable
