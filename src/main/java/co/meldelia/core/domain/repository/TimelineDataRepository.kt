/*
 * Loads a journey's vehicle timeline. It refreshes markets to get a market id, fetches the
 * timeline for that journey and market, then maps each raw stop into a TimelineStop with parsed
 * coordinates and times. Missing top-level texts become empty strings. Everything runs inside the
 * block passed to suspendRunCatching, which receives the exceptions thrown below.
 */
package co.meldelia.core.domain.repository

import co.meldelia.api.model.response.timeline.TimelineData
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.suspendRunCatching
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.domain.mapper.TimelineMapper
import co.meldelia.core.domain.model.timeline.Location
import co.meldelia.core.domain.model.timeline.Timeline
import co.meldelia.core.domain.model.timeline.TimelineStop
import co.meldelia.core.extension.parseDoubleOrZero
import co.meldelia.core.extension.parseTimestamp

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

class TimelineDataRepository(
  private val mapper: TimelineMapper,
  private val service: MeldeliaService,
  private val marketRepository: MarketRepository,
) {
  /**
   * Markets are refreshed on every call because the timeline request needs the current market id.
   * A null response body fails at !! with a NullPointerException.
   */
  suspend fun getTimeline(journeyId: String) = suspendRunCatching(block = {
    val id = marketRepository.refreshMarkets().id
    val timelineResource: TimelineData = service
      .getJourneyVehicleTimeline(
        id = journeyId,
        marketId = id,
      )
      .body()!!
      .data

    val stops = timelineResource.stops
    if (stops.isNullOrEmpty()) {
      // Rejecting an empty or null list here means any Timeline returned has at least one entry in
      // stops.
      Timber.e("empty or null stops for this timeline")
      throw java.lang.IllegalArgumentException()
    }

    val timelineStops = stops.map {
      // Null entries become blank placeholders rather than being dropped, so each stop keeps its
      // position from the response.
      if (it != null) {
        // Times come in one of the API's forms (14 digits, year first down to seconds, or ISO
        // 8601); text that cannot be parsed throws ParseException.
        TimelineStop(
          journeyVehicleStopId = it.id,
          name = it.name,
          location = Location(
            latitude = it.location.latitude.parseDoubleOrZero(),
            longitude = it.location.longitude.parseDoubleOrZero(),
          ),
          arrivalDatetime = it.arrivalDatetime?.let { arrival ->
            arrival.parseTimestamp()
          },
          departureDatetime = it.departureDatetime?.let { departure ->
            departure.parseTimestamp()
          },
          loopId = it.loopId.orEmpty(),
          journeyStopId = it.journeyStopId.ifEmpty {
            // One empty journey stop id fails the whole timeline, not just that stop.
            Timber.e("empty journey stop id for this timeline")
            throw java.lang.IllegalArgumentException()
          },
        )
      } else {
        // Real stops never have an empty journeyStopId, because of the check above, so that empty
        // value sets this placeholder apart.
        TimelineStop("", "", "", null,
          null, null, "")
      }
    }
    Timeline(
      stops = timelineStops,
      currentStop = timelineResource.currentStop.orEmpty(),
      nextStop = timelineResource.nextStop.orEmpty(),
      vehicleDescription = timelineResource.vehicleDescription.orEmpty(),
      registrationNumber = timelineResource.registrationNumber.orEmpty(),
    )
  })
}
