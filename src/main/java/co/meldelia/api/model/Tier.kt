package co.meldelia.api.model

/**
 * A travel pass tier. Snake-case names are the JSON keys; the dates stay raw strings.
 */
data class Tier(
    val id: String,
    val allow_show: Boolean,
    val description: String,
    val image: GraphImage?,
    val number_one_way_rides: Long?,
    val title: String,
    val travel_pass_id: String,
    val travel_pass_stops: List<PelviRoStop>,
    val booking_form_label_home_tableview_cell_travel_pass_unlimited: Boolean,
    val from_date: String?,
    val to_date: String?,
    val is_one_way: Boolean
)
