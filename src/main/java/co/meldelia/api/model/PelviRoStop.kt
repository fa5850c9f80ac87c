/*
 * Stop with pickup and dropoff flags and prices per destination stop.
 */
package co.meldelia.api.model

data class PelviRoStop(
        val id: String,
        val name: String,
        val prices: List<PelviRoStopPrice>,
        val is_dropoff: Boolean,
        val is_pickup: Boolean
)
