/*
 * Orders eligible stops either by name or by distance from one fixed location. Each strategy
 * returns a new sorted list and leaves the input list as it is.
 */
package co.meldelia.consumer.timetable

import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.domain.model.EligibleStop

sealed class SortingStrategy {

  abstract fun sortStops(stops: List<EligibleStop>): List<EligibleStop>

  object Alphabetic : SortingStrategy() {
    override fun sortStops(stops: List<EligibleStop>): List<EligibleStop> {
      return stops.sortedBy { it.name }
    }
  }

  data class Closest(val location: MeldeliaLocation) : SortingStrategy() {
    override fun sortStops(stops: List<EligibleStop>): List<EligibleStop> {
      // Each stop's coordinates become a location, so distances are measured from the stored
      // point. Stops at equal distance keep their input order.
      return stops.sortedBy { location.distanceTo(MeldeliaLocation(it.lat, it.lng)) }
    }
  }
}
