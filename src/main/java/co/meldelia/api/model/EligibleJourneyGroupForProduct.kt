/*
 * Groups concessions, journeys and sales options under one named, identified journey group.
 */
package co.meldelia.api.model

data class EligibleJourneyGroupForProduct(
    val id: String,
    val name: String,
    val concessions: List<Concession>,
    val journeys: List<JourneyForProduct>,
    val sales_options: SalesOptions,
)
