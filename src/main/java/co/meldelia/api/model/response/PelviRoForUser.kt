/*
 * Describes one user's PelviRo holding: the pass, its purchase ids, chosen passenger types, ride
 * counts, origin and destination lists, and an optional date window and tier. Property names keep
 * their snake_case form with no SerializedName mapping.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.Location
import co.meldelia.api.model.PelviRo

data class PelviRoForUser(
    val user_id: String,
    val product_purchase_id: List<String>,
    val travel_pass: PelviRo,
    val passenger_types_selected: List<SelectedPassengerTypes>,
    val availableRides: Int,
    val used_rides: Int,
    val total_rides: Int,
    val remaining_rides: Int,
    val origin: List<Location>,
    val destination: List<Location>,
    val unlimited: Boolean,
    val last_travel_plan_departure: Long,
    val last_purchased_rides: Int,
    val store_payment_id: String?,
    val market_id: String,
    val from_date: String?,
    val to_date: String?,
    val tier_id: String?,
    val is_one_way: Boolean
)
