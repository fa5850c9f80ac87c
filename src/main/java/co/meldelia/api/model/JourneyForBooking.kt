/*
 * Describes one journey leg offered for booking, with its route, product, seats on sale and stops.
 */
package co.meldelia.api.model

/**
 * The origin pickup, destination pickup, group and product each appear as an id paired with a
 * name.
 */
data class JourneyForBooking(
        val id: String,
        val destination_pickup_id: String,
        val destination_pickup_name: String,
        val journey_group_id: String,
        val journey_group_name: String,
        val journey_name: String,
        val journey_stops: List<JourneyStopForBooking>,
        val journey_type: JourneyType,
        val leg_number: Int,
        val origin_pickup_id: String,
        val origin_pickup_name: String,
        val product_id: String,
        val product_name: String,
        val route_id: String,
        val seats_on_sale: Int

)
