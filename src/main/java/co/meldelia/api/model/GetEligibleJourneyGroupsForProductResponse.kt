/*
 * Holds one page of eligible journey groups plus paging counts, a concessions-overwritten flag and
 * journeys.
 */
package co.meldelia.api.model

data class GetEligibleJourneyGroupsForProductResponse(
    val page: Int,
    val per_page: Int,
    val total: Int,
    val total_pages: Int,
    val data: List<EligibleJourneyGroupForProduct>,
    val concessions_overwritten: Boolean,
    val journeys: List<JourneyForProduct>,
)
