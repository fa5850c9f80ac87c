/*
 * Builds the list of eligible journeys by merging each API response with the rider's travel plans
 * and a capacity map keyed by journey id. Each response becomes exactly one item, its booking
 * state and non-guest plan ids come from the plans with the same journey id, and the list is
 * ordered by departure time.
 */
@file:JvmName("EligibleJourneyItemKt")

package co.meldelia.core.domain.model

import co.meldelia.api.model.response.EligibleJourney
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.domain.mapper.toJourneyType
import co.meldelia.core.extension.parseTimestamp

fun createEligibleJourneyItems(
    eligibleJourneys: List<EligibleJourney>,
    travelPlans: List<TravelPlan>,
    capacityForJourneyGroups: Map<String, Int>,
    riderId: String,
): List<EligibleJourneyItem> {
    // sortedBy is stable, so journeys with equal departure times keep their response order.
    return eligibleJourneys
        .map { eligibleResponse ->
            val journeyId = eligibleResponse.journey_id
            val type = eligibleResponse.type.toJourneyType()
            val departureDate = eligibleResponse.departure_date.parseTimestamp()
            val arrivalDate = eligibleResponse.arrival_date.parseTimestamp()
            val originStopId = eligibleResponse.origin.stop_id
            val destinationStopId = eligibleResponse.destination.stop_id
            // Any plan with this journey id, guest plans included, marks the journey as booked.
            val booked = travelPlans.map { it.journeyId }.contains(eligibleResponse.journey_id)
            // Guest plans are dropped here, so a journey booked only by guests is booked but has
            // an empty id list.
            val nonGuestTravelPlanIds =
                travelPlans.filter { it.journeyId == eligibleResponse.journey_id }
                    .filter { !it.isGuest }
                    .map { it.id }
            val canOptIn = eligibleResponse.can_opt_in
            val canOptOut = eligibleResponse.can_opt_out
            // Journeys missing from the capacity map get a capacity of 100.
            val capacity = capacityForJourneyGroups[eligibleResponse.journey_id] ?: 100
            val nightshift = eligibleResponse.is_night_shift
            EligibleJourneyItem(
                journey_id = journeyId,
                type = type,
                departureDate = departureDate,
                arrivalDate = arrivalDate,
                originStopId = originStopId,
                destinationStopId = destinationStopId,
                booked = booked,
                nonGuestTravelPlanIds = nonGuestTravelPlanIds,
                canOptIn = canOptIn,
                canOptOut = canOptOut,
                capacity = capacity,
                nightshift = nightshift,
                riderId = riderId,
            )
        }
        .sortedBy { it.departureDate }
}
