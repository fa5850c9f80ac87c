/*
 * Fares from a stop to one destination; either fare may be null.
 */
package co.meldelia.api.model

data class PelviRoStopPrice(
        val one_way_price: Amount?,
        val return_price: Amount?,
        val destination_stop_id: String
)
