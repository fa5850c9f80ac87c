package co.meldelia.api.model

/**
 * A market with its payment and Intercom settings; either may be absent.
 */
data class Market(
    val id: String,
    val name: String,
    val domain: String,
    val coach_hire_url: String,
    val stripe: STRIPE?,
    val intercom_android: IntercomAndroid?
)
