/*
 * Maps travel plans to Default items, taking each item id from its plan's id.
 */
@file:JvmName("BookingPresentationModelKt")

package co.meldelia.core.presentation.model

import co.meldelia.core.data.model.TravelPlanParent

/**
 * Every item in the result gets the same completed flag.
 */
fun List<TravelPlanParent>.toPresentationModels(completed: Boolean) = map {
  BookingPresentationModel.Default(
    itemId = it.id,
    travelPlan = it,
    completed = completed
  )
}
