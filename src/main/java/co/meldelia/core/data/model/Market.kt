/*
 * Describes a market with its payment-provider data, domain and coach-hire URL, and its Intercom
 * app id and key may be null.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Market(
    val id: String,

    val name: String,

    val paymentProviderData: PaymentProviderData,

    val domain: String,

    val coachHireUrl: String,

    val intercomAppId: String?,

    val intercomKey : String?
) : Serializable
