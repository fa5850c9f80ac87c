/*
 * Turns the journeys or tiers on offer, together with the user's current
 * BookingViewModel.BookingState, into a new BookingState that holds both the chosen values and the
 * lists the user may still choose from. Each subclass follows the same pattern in applySelection.
 * Choices are made in order: pick-up stop, then drop-off stop, then a time or tier, each narrowed
 * by the one before. A previously chosen id is kept only while it is still offered; otherwise the
 * last offered option is taken. The companion's buildPassengerTypes supplies a fresh passenger
 * selection when none exists or none survives.
 */
package co.meldelia.booking.domain.model

import android.os.Parcelable
import co.meldelia.booking.ui.BookingViewModel
import co.meldelia.consumer.zeeride.R
import kotlinx.android.parcel.Parcelize
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Each subclass passes its own passenger types and title string resource here; passengerTypes is
 * the full list that buildPassengerTypes falls back on.
 */
sealed class BookingItem constructor(
    open val passengerTypes: List<PassengerType>,
    val titleRes: Int
) : Parcelable {

    /**
     * Treats every OUTBOUND or RETURN journey as a possible one-way trip, producing a
     * BookingType.SINGLE state with only outbound fields filled.
     */
    @Parcelize
    data class Single(val journeys: List<BookingJourneyData>, val _passengerTypes: List<PassengerType>) :
        BookingItem(_passengerTypes, R.string.booking_form_title_single) {
        override fun applySelection(userSelection: BookingViewModel.BookingState): BookingViewModel.BookingState {
            // distinctBy keeps the first entry per stopId, so a stop served by several journeys is
            // offered once, carrying the first journey's data.
            val pickUpStops: List<BookingJourneyStop> = journeys.filter { it.journeyType == JourneyType.OUTBOUND || it.journeyType == JourneyType.RETURN }
                .flatMap { it.pickUpStops }
                .distinctBy { it.stopId }
            val singlePickUpStopId = userSelection.selectedPickUpStopId
            // Falls back to the last offered stop when no id was chosen or the chosen one is no
            // longer offered, e.g. offered A, B, C with D selected gives C; null only when nothing
            // is offered.
            val singlePickUpStop: BookingJourneyStop? = pickUpStops.firstOrNull { it.stopId == singlePickUpStopId } ?: pickUpStops.lastOrNull()
            // The chosen pick-up's stopId may be null here when no journey has pick-up stops.
            val singleDropOffStops: List<BookingJourneyStop> = filterJourneysByStopId(singlePickUpStop?.stopId, journeys)
                .distinctBy { it.stopId }
            val singleDropOffStopId = userSelection.selectedDropOffStopId
            val singleDropOffStop: BookingJourneyStop? = singleDropOffStops.firstOrNull { it.stopId == singleDropOffStopId } ?: singleDropOffStops.lastOrNull()
            val fromStopId = singlePickUpStop?.stopId
            val toStopId = singleDropOffStop?.stopId
            // Each journey serving both stops yields one TimeOption pairing its own pick-up and
            // drop-off entries; the first calls cannot throw because the filter has just checked
            // both stops are present.
            val singleTimeOptions: List<TimeOption> =
                if (!fromStopId.isNullOrEmpty() && !toStopId.isNullOrEmpty()) {
                    journeys
                        .filter { journey ->
                            journey.pickUpStops.map { it.stopId }.contains(fromStopId) &&
                                    journey.dropOffStops.map { it.stopId }.contains(toStopId)
                        }
                        .map { journey ->
                            TimeOption(
                                journey.pickUpStops.first { it.stopId == fromStopId },
                                journey.dropOffStops.first { it.stopId == toStopId }
                            )
                        }
                } else {
                    emptyList()
                }
            // Times match on the stop entry's id, not stopId, so the kept time is one specific
            // journey's departure; otherwise the last option is used.
            val singlePickUpTime: BookingJourneyStop? = singleTimeOptions.firstOrNull { it.departureTime.id == userSelection.outboundPickUpTime?.id }?.departureTime ?: singleTimeOptions.lastOrNull()?.departureTime
            // Finds the journey that owns the chosen departure and serves the drop-off, so the
            // drop-off entry is that journey's arrival; without a match the deduplicated drop-off
            // stop is used.
            val dropOff: BookingJourneyStop? = journeys.find { journey ->
                journey.pickUpStops.map { it.id }.contains(singlePickUpTime?.id) &&
                        journey.dropOffStops.map { it.stopId }.contains(singleDropOffStop?.stopId)
            }?.dropOffStops?.first { it.stopId == singleDropOffStop?.stopId } ?: singleDropOffStop
            // Single and Return keep an earlier passenger selection unchanged; only PelviRo
            // narrows it to the types still offered.
            val selection = userSelection.selectedPassengerTypes ?: buildPassengerTypes(passengerTypes)
            // Unlike PelviRo, selectedPickUpStopId and selectedDropOffStopId are not set in this
            // state.
            return BookingViewModel.BookingState(
                BookingType.SINGLE,
                outboundPickUpStop = singlePickUpStop,
                outboundDropOffStop = dropOff,
                outboundPickUpTime = singlePickUpTime,
                selectedPassengerTypes = selection,
                selectableOutBoundPickUpStops = pickUpStops,
                selectableOutBoundDropOffStops = singleDropOffStops,
                selectableOutBoundPickUpTimes = singleTimeOptions,
            )
        }
    }

    /**
     * Builds a BookingType.RETURN state: the outbound leg starts from OUTBOUND journeys and the
     * return leg comes only from RETURN journeys.
     */
    @Parcelize
    data class Return(
        val journeys: List<BookingJourneyData>,
        val _passengerTypes: List<PassengerType>
    ) :
        BookingItem(_passengerTypes, R.string.booking_form_title_return) {
        override fun applySelection(userSelection: BookingViewModel.BookingState): BookingViewModel.BookingState {

            // Only OUTBOUND journeys provide pick-up stops here, unlike Single, which also takes
            // RETURN journeys.
            val outboundPickUpStops: List<BookingJourneyStop> = journeys.filter { it.journeyType == JourneyType.OUTBOUND }
                .flatMap { it.pickUpStops }
                .distinctBy { it.stopId }
            val outboundPickUpStopId = userSelection.selectedPickUpStopId
            val outboundPickUpStop: BookingJourneyStop? =
                outboundPickUpStops.firstOrNull { it.stopId == outboundPickUpStopId } ?: outboundPickUpStops.lastOrNull()
            val outboundDropOffStops: List<BookingJourneyStop> = filterJourneysByStopId(outboundPickUpStop?.stopId, journeys)
                .distinctBy { it.stopId }
            val outboundDropOffStopId = userSelection.selectedDropOffStopId
            val outboundDropOffStop: BookingJourneyStop? =
                outboundDropOffStops.firstOrNull { it.stopId == outboundDropOffStopId } ?: outboundDropOffStops.lastOrNull()
            val outboundFromStopId = outboundPickUpStop?.stopId
            val outboundToStopId = outboundDropOffStop?.stopId
            // Outbound time options are drawn from all journeys regardless of journeyType, as long
            // as they serve both outbound stops.
            val outboundTimeOptions: List<TimeOption> =
                if (!outboundFromStopId.isNullOrEmpty() && !outboundToStopId.isNullOrEmpty()) {
                    journeys
                        .filter { journey ->
                            journey.pickUpStops.map { it.stopId }.contains(outboundFromStopId) &&
                                    journey.dropOffStops.map { it.stopId }.contains(outboundToStopId)
                        }
                        .map { journey ->
                            TimeOption(
                                journey.pickUpStops.first { it.stopId == outboundFromStopId },
                                journey.dropOffStops.first { it.stopId == outboundToStopId }
                            )
                        }
                } else {
                    emptyList()
                }
            val outboundPickUpTime: BookingJourneyStop? = outboundTimeOptions
                .firstOrNull { it.departureTime.id == userSelection.outboundPickUpTime?.id }
                ?.departureTime ?: outboundTimeOptions.lastOrNull()?.departureTime

            // Same lookup as in Single: the journey owning the chosen departure gives the matching
            // arrival entry, falling back to the chosen drop-off stop.
            val outboundData: BookingJourneyData? = journeys.find { journey -> journey.pickUpStops.map { it.id }.contains(outboundPickUpTime?.id) &&
                    journey.dropOffStops.map { it.stopId }.contains(outboundDropOffStop?.stopId) }
            val outboundDropOffTime: BookingJourneyStop? = outboundData?.dropOffStops?.first {
                it.stopId == outboundDropOffStop?.stopId
            } ?: outboundDropOffStop

            // The return leg runs from the outbound drop-off back to the outbound pick-up
            val returnPickUpStopId = outboundDropOffStop?.stopId
            val returnDropOffStopId = outboundPickUpStop?.stopId
            // With an outbound trip from A to B, only RETURN journeys with B among pick-ups and A
            // among drop-offs give options; if either outbound stop is missing there are no return
            // times.
            val returnTimeOptions: List<TimeOption> =
                if (!returnPickUpStopId.isNullOrEmpty() && !returnDropOffStopId.isNullOrEmpty()) {
                    journeys
                        .filter { it.journeyType == JourneyType.RETURN }
                        .filter { journey ->
                            journey.pickUpStops.map { it.stopId }.contains(returnPickUpStopId) &&
                                    journey.dropOffStops.map { it.stopId }.contains(returnDropOffStopId)
                        }
                        .map { journey ->
                            TimeOption(
                                journey.pickUpStops.first { it.stopId == returnPickUpStopId },
                                journey.dropOffStops.first { it.stopId == returnDropOffStopId }
                            )
                        }
                } else {
                    emptyList()
                }
            // The return time is kept by entry id from userSelection.returnPickUpTime, else the
            // last return option is used.
            val returnPickUpTime: BookingJourneyStop? = returnTimeOptions
                .firstOrNull { it.departureTime.id == userSelection.returnPickUpTime?.id }
                ?.departureTime ?: returnTimeOptions.lastOrNull()?.departureTime

            val returnData = journeys.find { journey ->
                journey.pickUpStops.map { it.id }.contains(returnPickUpTime?.id) &&
                        journey.dropOffStops.map { it.stopId }.contains(returnDropOffStopId)
            }
            // find is used here, so returnDropOffStop is null when no journey matches, with no
            // fallback to a stop entry as on the outbound leg.
            val returnDropOffTime = returnData?.dropOffStops?.find {
                it.stopId == returnDropOffStopId
            }
            val selection = userSelection.selectedPassengerTypes ?: buildPassengerTypes(passengerTypes)

            return BookingViewModel.BookingState(
                BookingType.RETURN,
                outboundPickUpStop = outboundPickUpStop,
                outboundDropOffStop = outboundDropOffTime,
                outboundPickUpTime = outboundPickUpTime,
                returnPickUpTime = returnPickUpTime,
                returnDropOffStop = returnDropOffTime,
                selectedPassengerTypes = selection,
                selectableOutBoundPickUpStops = outboundPickUpStops,
                selectableOutBoundDropOffStops = outboundDropOffStops,
                selectableOutBoundPickUpTimes = outboundTimeOptions,
                selectableReturnPickUpTimes = returnTimeOptions,
            )
        }
    }


    /**
     * Works on tiers instead of timed journeys; the final choice is a tier, whose pelviRoId picks
     * the travelpass.
     */
    @Parcelize
    data class PelviRo(
        val tiers: List<TierDomain>,
        val _passengerTypes: List<PassengerType>,
        val travelpasses: List<co.meldelia.core.data.model.PelviRo>,
    ) : BookingItem(_passengerTypes, R.string.booking_form_title_travel_pass) {
        override fun applySelection(userSelection: BookingViewModel.BookingState): BookingViewModel.BookingState {
            // PickUps
            val pickUpStops = tiers
                .flatMap { it.pickUpStops }
                .distinctBy { it.stopId }
            val pickUpStopId = userSelection.selectedPickUpStopId
            // The chosen stop is kept as a stopId string, which is returned as
            // selectedPickUpStopId, and resolved back to the stop object below.
            val pickUpStop = pickUpStops.firstOrNull { it.stopId == pickUpStopId }?.stopId ?: pickUpStops.lastOrNull()?.stopId
            val activePickUp = pickUpStops.firstOrNull { it.stopId == pickUpStop }
            // DropOffs
            val pickUpTiers = tiers
                .filter { tier ->
                    travelpasses.any { it.isScanToBoard } ||
                            tier.pickUpStops
                                .filter { it.prices.firstOrNull()?.onWayPrice != null }
                                .map { it.stopId }
                                .contains(activePickUp?.stopId)
                }
            // pickUpTiers holds every tier when any travelpass isScanToBoard; otherwise it keeps
            // only tiers where the active pick-up's first price has a non-null onWayPrice.
            // Drop-offs must appear as a destinationStopId in the active pick-up's prices; with no
            // active pick-up the == true check removes them all.
            val dropOffStops = pickUpTiers
                .flatMap { it.dropOffStops }
                .filter { activePickUp?.prices?.map { it.destinationStopId }?.contains(it.stopId) == true }
                .distinctBy { it.stopId }

            val dropOffStopId = userSelection.selectedDropOffStopId

            val dropOffStop = dropOffStops.firstOrNull { it.stopId == dropOffStopId }?.stopId ?: dropOffStops.lastOrNull()?.stopId
            val activeDropOff = dropOffStops.firstOrNull { it.stopId == dropOffStop }
            // These tiers decide which passenger types are offered; the tier choice below takes the
            // pickUpTiers among them.
            val filteredTiers = tiers.filter { tier ->
                travelpasses.any { it.isScanToBoard } ||
                        (activePickUp != null && activeDropOff != null &&
                                tier.pickUpStops.any { it.stopId == activePickUp.stopId } &&
                                tier.dropOffStops.any { it.stopId == activeDropOff.stopId })
            }
            // These are the ids of passenger types offered by filteredTiers; the local name
            // shadows the property, hence this@PelviRo below.
            val passengerTypes = filteredTiers
                .flatMap { it.passengerTypes }
                .map { it.id }
                .distinct()
            // Keeps only previously chosen types that are still offered, e.g. Adult=2, Child=1
            // with only Adult offered keeps Adult=2. If nothing survives, it rebuilds from the
            // offered types, which preselects one passenger when a single type remains.
            val selection = userSelection.selectedPassengerTypes
                ?.selectedPassengerTypes
                ?.filter { passengerTypes.contains(it.passengerTypeId) }
                ?.let { if (it.isNotEmpty()) PassengerTypes(it) else null }
                ?: buildPassengerTypes(
                    this@PelviRo.passengerTypes
                        .filter { passengerTypes.contains(it.id) }
                )

            // Only types with a positive quantity constrain which tiers are valid.
            val selectedNonZeroIds = selection.selectedPassengerTypes.filter { it.quantity > 0 }.map { it.passengerTypeId }
            // Tiers reachable from the pick-up stop, serving the drop-off stop, that offer every
            // selected passenger type
            val validTiersForCount = if (selectedNonZeroIds.isEmpty()) {
                // With no passenger counted, no tier is selectable, so selectedTier and
                // selectedPelviRo become null.
                emptyList()
            } else {
                // A tier must be in both pickUpTiers and filteredTiers and offer every counted
                // type; with Adult and Child counted, a tier offering only Adult is dropped.
                pickUpTiers.filter { tier ->
                    tier in filteredTiers && tier.passengerTypes.map { p -> p.id }.containsAll(selectedNonZeroIds)
                }
            }
            // Keeps the previously selected tier while it is still valid, otherwise takes the last
            // valid one.
            val selectedTier = validTiersForCount.firstOrNull { it.id == userSelection.selectedTierId }
                ?: validTiersForCount.lastOrNull()

            // Resolves the travelpass through the tier's pelviRoId; null when no tier is selected
            // or no pass has that id.
            val selectedPelviRo = travelpasses.find { it.id == selectedTier?.pelviRoId }

            // Tiers carry no times, so outboundPickUpTime is the active pick-up stop itself;
            // isPaperPelviRo is true when any travelpass is not scan-to-board.
            return BookingViewModel.BookingState(
                BookingType.PELVIRO,
                selectedPickUpStopId = pickUpStop,
                selectedDropOffStopId = dropOffStop,
                outboundPickUpStop = activePickUp,
                outboundDropOffStop = activeDropOff,
                outboundPickUpTime = activePickUp,
                selectedPassengerTypes = selection,
                selectedTierId = selectedTier?.id,
                selectableTiers = validTiersForCount,
                selectableOutBoundPickUpStops = pickUpStops,
                selectableOutBoundDropOffStops = dropOffStops,
                selectedPelviRo = selectedPelviRo,
                isPaperPelviRo = travelpasses.any { !it.isScanToBoard },
            )
        }
    }

    companion object {
        /**
         * Builds one zero-quantity entry per distinct passenger type id, in first-seen order; the
         * ConcessionWithName step only carries id and name across.
         */
        @JvmStatic
        fun buildPassengerTypes(passengerTypes: List<PassengerType>): PassengerTypes {
            val selectedTypes = passengerTypes
                .distinctBy { it.id }
                .map { ConcessionWithName(it.id, it.name, Money.zero(CurrencyUnit.GBP)) }
                .map { SelectedPassengerType(quantity = 0, passengerTypeId = it.id, name = it.passengerName) }
            return PassengerTypes(selectedTypes)
                .also {
                    // A lone passenger type is preselected with one passenger
                    if (it.selectedPassengerTypes.size <= 1) {
                        // This changes the entry in place, so the returned object has it. [Adult]
                        // gives Adult=1, [Adult, Child] leaves both at 0, and an empty list gives
                        // no entries.
                        it.selectedPassengerTypes.firstOrNull()?.apply { quantity = 1 }
                    }
                }
        }
    }

    /**
     * Each implementation builds a new BookingState from userSelection rather than copying it, so
     * any field it does not pass is not taken from userSelection.
     */
    abstract fun applySelection(userSelection: BookingViewModel.BookingState): BookingViewModel.BookingState
}
