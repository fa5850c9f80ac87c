/*
 * Holds one journey from a response: its two stops, type, date strings and flags for opting in or
 * out.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.JourneyType

data class EligibleJourney(
    var travel_pass_id: String?,
    val origin: Stop,
    val destination : Stop,
    val type: JourneyType,
    val arrival_date: String,
    val departure_date: String,
    val journey_id: String,
    val can_opt_in : Boolean,
    val can_opt_out : Boolean,
    val is_night_shift : Boolean
)
