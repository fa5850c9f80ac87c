/*
 * A legal consent, holding only the operator id under JSON key operator_id.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

data class LegalConsent(
    @SerializedName("operator_id") val operatorId: String?
)
