/*
 * Envelope holding one PelviRo in its data property.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.PelviRo

data class PelviRoByIdResponse(
    val data: PelviRo
)
