/*
 * Pairs a stop with a selected flag and exposes the stop's fields as display properties.
 */
package co.meldelia.consumer.timetable

import co.meldelia.core.domain.model.EligibleStop

data class StopPresentationModel(val stop : EligibleStop, val selected : Boolean) {

  val stopCode = stop.id
  val name = stop.name
  val description = stop.address
  val latitude = stop.lat
  val longitude = stop.lng
  val accessible = stop.isPickup
  val interchange = stop.isDropoff
  val routes = stop.routeIds
}
