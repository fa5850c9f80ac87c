/*
 * Groups a key with a country code and account name; all three are required.
 */
package co.meldelia.api.model

data class STRIPE(
    val key: String,
    val country_code: String,
    val account_name: String
)
