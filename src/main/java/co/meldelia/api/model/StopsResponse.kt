/*
 * Wraps one StopDetail under the JSON key data.
 */
package co.meldelia.api.model

data class StopsResponse(
    val data: StopDetail
)
