/*
 * Envelope holding exactly one PelviRoForUser record in its data property.
 */
package co.meldelia.api.model.response

data class PelviRoInfoByPurchaseResponse(
    val data: PelviRoForUser
)
