/*
 * Wraps a list of eligible journeys in a single data field.
 */
package co.meldelia.api.model.response

data class EligibleJourneyResponse(
    val data: List<EligibleJourney>
)
