/*
 * Lists the states a booking list item can take, from loading and no-user placeholders to a full
 * travel plan entry.
 */
package co.meldelia.core.presentation.model

import co.meldelia.core.data.model.TravelPlanParent

sealed class BookingPresentationModel {
  object Loading : BookingPresentationModel()
  /**
   * NoUser, Empty and Overflow need no id from callers, so two instances built with the defaults
   * compare equal.
   */
  data class NoUser(val itemId: String = ""): BookingPresentationModel()
  data class Purchase(val itemId: String, val travelPlan: TravelPlanParent): BookingPresentationModel()
  data class Empty(val itemId: String = ""): BookingPresentationModel()
  data class Overflow(val itemId: String = ""): BookingPresentationModel()
  data class Default(
    val itemId: String,
    val travelPlan: TravelPlanParent,
    val completed: Boolean
  ): BookingPresentationModel()
}
