/*
 * Wraps the list of journey groups in a data field.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.JourneyGroup

data class JourneysForPelviRoProductResponse(
    val data: List<JourneyGroup>
)
