/*
 * Groups travel plans under the first plan's id.
 */
package co.meldelia.core.data.model

import java.io.Serializable

class TravelPlanParent(
    val travelPlans: List<TravelPlan>
) : Serializable {
    /**
     * An empty travelPlans list throws NoSuchElementException on construction.
     */
    val id = travelPlans.first().id
}
