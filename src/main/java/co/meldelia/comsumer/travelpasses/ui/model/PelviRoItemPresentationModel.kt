/*
 * Represents an item as loading, bookable or booked; Loading has a null riderId, while the other
 * two pass their own up to the shared base property.
 */
package co.meldelia.comsumer.travelpasses.ui.model

import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem

sealed class PelviRoItemPresentationModel(val riderId: String?) {
    object Loading : PelviRoItemPresentationModel(null)
    data class Bookable(val product: PelviRoItem, private val _riderId: String?) :
        PelviRoItemPresentationModel(riderId = _riderId)

    data class Booked(val travelPlan: PelviRoItem, private val _riderId: String?) :
        PelviRoItemPresentationModel(riderId = _riderId)
}
