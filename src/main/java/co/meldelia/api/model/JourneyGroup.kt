package co.meldelia.api.model

/**
 * Journey with its group, product, pickups, vehicles and stops.
 */
data class JourneyGroup(
        var id : String?,
        var journey_group_id: String?,
        var journey_group_name: String?,
        var journey_name: String?,
        var product_id: String?,
        var product_name: String?,
        var leg_number: Int?,
        var origin_pickup_id: String?,
        var origin_pickup_name: String?,
        var destination_pickup_id: String?,
        var destination_pickup_name: String?,
        var seats_on_sale: Int?,
        var journey_vehicles: List<JourneyVehicle>,
        var journey_stops: List<JourneyStop>?,
        var journey_type: String?,
        var completed: Boolean?
)
