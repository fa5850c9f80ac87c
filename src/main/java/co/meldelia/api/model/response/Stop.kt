/*
 * Pairs a stop's own ids and its location id with a full Location object.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Location

data class Stop(
    val id: String,
    val stop_id: String,
    val location_id: String,
    val location: Location
)
