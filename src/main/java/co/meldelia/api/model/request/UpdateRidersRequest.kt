/*
 * Wraps a non-null list of Rider objects under the riders field.
 */
package co.meldelia.api.model.request

import co.meldelia.api.model.Rider

data class UpdateRidersRequest(
    val riders: List<Rider>
)
