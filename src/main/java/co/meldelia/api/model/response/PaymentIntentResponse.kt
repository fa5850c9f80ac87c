/*
 * Carries a payment client secret, read from the JSON key client_secret.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class PaymentIntentResponse(
    @SerializedName("client_secret")
    val clientSecret: String,
)
