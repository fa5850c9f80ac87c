/*
 * Wraps a list of Rider objects so they are sent in one creation request.
 */
package co.meldelia.api.model.request

import co.meldelia.api.model.Rider

data class CreateRiderRequest(
    val riders: List<Rider>,
)
