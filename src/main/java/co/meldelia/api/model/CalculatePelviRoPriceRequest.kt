/*
 * Request body for a price calculation, with optional stop ids, the chosen concessions and an
 * optional tier id.
 */
package co.meldelia.api.model

class CalculatePelviRoPriceRequest(
    val pickup_id: String?,
    val dropoff_id: String?,
    val concessions_selected: List<ConcessionsSelected>,
    val tier_id: String? = null
)
