/*
 * Wraps a travel plan under data, which may be null when the reply holds none.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.TravelPlan

data class PendingRatingResponse(
    val data: TravelPlan?,
)
