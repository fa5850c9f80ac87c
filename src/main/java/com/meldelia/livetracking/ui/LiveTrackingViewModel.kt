/*
 * Turns polled live-tracking data for one vehicle, plus that vehicle's timeline, into one view
 * state for the live-tracking screen. The trip arguments are read from the SavedStateHandle at
 * construction. The polled data and the timeline are then combined. The pickup and drop-off stops
 * are found in the timeline by their times, and the vehicle's current or next stop is placed
 * relative to them to derive a TripStatus. That status drives the pin flags, the trip info and the
 * choice between NotStarted, InProgress and Completed. The init block copies each combined state
 * into viewState and keeps both inputs collected for the ViewModel's lifetime.
 */
package com.meldelia.livetracking.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.meldelia.api.model.response.trackingdata.WayStatus
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.domain.model.EligibleStop
import co.meldelia.core.domain.model.timeline.Location
import co.meldelia.core.domain.model.timeline.Timeline
import co.meldelia.core.domain.model.timeline.TimelineStop
import co.meldelia.core.extension.parseTimestamp
import com.meldelia.livetracking.data.LiveTrackingPollerParams
import com.meldelia.livetracking.domain.GetLiveTrackingUseCase
import com.meldelia.livetracking.domain.GetTimelineGroupedByLoopIdUseCase
import com.meldelia.livetracking.domain.model.LiveTracking
import com.meldelia.livetracking.domain.model.LiveTrackingPinState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class LiveTrackingViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val timelineUseCase: GetTimelineGroupedByLoopIdUseCase,
    getLiveTrackingUseCase: GetLiveTrackingUseCase,
) : ViewModel() {

    /**
     * Holds the timeline stops matched to the pickup (firstStop) and drop-off (finalStop), the
     * stop the vehicle is at, and the derived status. It is built only when live data and a
     * timeline are both present and both end stops were found, so the two end stops are never null
     * here.
     */
    data class TripState(
        val firstStop: TimelineStop,
        val finalStop: TimelineStop,
        val currentStop: TimelineStop?,
        val tripStatus: TripStatus,
    )

    /**
     * Each trip argument must be present in the SavedStateHandle; if any is missing, construction
     * throws IllegalArgumentException.
     */
    val vehicleId: String = savedStateHandle["journeyVehicleId"] ?: throw IllegalArgumentException()
    val pickup: EligibleStop = savedStateHandle["pickup"] ?: throw IllegalArgumentException()
    val dropOff: EligibleStop = savedStateHandle["drop_off"] ?: throw IllegalArgumentException()
    /**
     * Kept as a raw string and passed through parseTimestamp on each comparison with a stop's
     * departure time; arrivalDateTime is handled the same way against arrival times.
     */
    val departureDateTime: String = savedStateHandle["departure_date_time"] ?: throw IllegalArgumentException()
    val arrivalDateTime: String = savedStateHandle["arrival_date_time"] ?: throw IllegalArgumentException()

    /**
     * Emits null until the first poll result arrives. WhileSubscribed would stop polling without
     * collectors, but the collectors started in init keep it running while viewModelScope is
     * alive.
     */
    val liveTracking: StateFlow<LiveTracking?> = getLiveTrackingUseCase.liveTrackingPooling.poll(
        params = LiveTrackingPollerParams(vehicleId)
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Stays null until the first successful timeline request in init; each assignment makes the
     * combine below recompute.
     */
    val timeline: MutableStateFlow<Timeline?> = MutableStateFlow(null)

    /**
     * Turns every pin off and takes both pin locations from the navigation arguments. It is used
     * as the initial state and whenever the live data or its wayStatus is null.
     */
    private fun notStartedState() = LiveTrackingViewState.NotStarted(
        pinStatesUi = LiveTrackingPinState(
            isStartOn = false,
            isFinishOn = false,
            stopPooling = false,
            pickupLocation = Location(pickup.lat, pickup.lng),
            dropOffLocation = Location(dropOff.lat, dropOff.lng),
            tripInfo = null
        )
    )

    /**
     * Only written by the uiState collector in init; viewState is its read-only face.
     */
    private val mutableViewState: MutableStateFlow<LiveTrackingViewState> =
        MutableStateFlow(notStartedState())

    val viewState: StateFlow<LiveTrackingViewState> = mutableViewState.asStateFlow()

    /**
     * Recomputed whenever either liveTracking or timeline emits, so a new poll result or the
     * arrival of the timeline each produce a fresh state.
     */
    val uiState: StateFlow<LiveTrackingViewState> =
        combine(liveTracking, timeline) { liveTrackingInfo: LiveTracking?, timeline: Timeline? ->
            Timber.d("Calculating new state. liveTrackingInfo: $liveTrackingInfo, timeline: $timeline")
            val tripState: TripState? =
                if (liveTrackingInfo == null || timeline == null) null else {
                    // A timeline without stops makes both find calls below return null, so no
                    // TripState is built.
                    val stops: List<TimelineStop> = timeline.stops ?: emptyList()
                    // find returns the first stop whose time matches exactly. If no stop matches,
                    // firstStop (or finalStop) is null and the trip status falls back to its
                    // defaults below.
                    val firstStop: TimelineStop? =
                        stops.find { it.departureDatetime == parseTimestamp(departureDateTime) }
                    val finalStop: TimelineStop? =
                        stops.find { it.arrivalDatetime == parseTimestamp(arrivalDateTime) }

                    if (firstStop == null || finalStop == null) null else {
                        // The live data gives a journey stop id and a loop id, and a stop matches
                        // only when both agree. The upcoming stop is looked up with the next
                        // journey stop id but still the current loop id.
                        val currentStop: TimelineStop? =
                            stops.find { it.journeyStopId == liveTrackingInfo.currentJourneyStopId && it.loopId == liveTrackingInfo.currentLoopId }

                        val upcomingStop: TimelineStop? =
                            stops.find { it.journeyStopId == liveTrackingInfo.nextJourneyStopId && it.loopId == liveTrackingInfo.currentLoopId }
                        // Stop positions are compared through indexOf on this list, which follows
                        // timeline order, returns the first occurrence and gives -1 for an id not
                        // in the list.
                        val stopsIds = stops.map { it.journeyVehicleStopId }
                        val firstStopId: String? = firstStop.journeyVehicleStopId
                        val finalStopId: String? = finalStop.journeyVehicleStopId

                        // The status follows from where the current (or else the upcoming) stop lies
                        // relative to the pickup and drop-off stops in the timeline.
                        val tripStatus: TripStatus =
                            if (currentStop != null) {
                                val id = currentStop.journeyVehicleStopId
                                when {
                                    // Example with ids [a,b,c,d,e], pickup b (index 1), drop-off d
                                    // (index 3): current a or b is APPROACHING_PICKUP. Being at
                                    // the pickup still counts as approaching.
                                    stopsIds.indexOf(id) in 0..stopsIds.indexOf(firstStopId)
                                            && stopsIds.indexOf(firstStopId) != -1 -> {
                                        TripStatus.APPROACHING_PICKUP
                                    }

                                    // The range starts one past the pickup and excludes the
                                    // drop-off, so in the example only c (index 2) is MIDWAY.
                                    stopsIds.indexOf(id) in stopsIds.indexOf(firstStopId).plus(1)
                                        .until(stopsIds.indexOf(finalStopId))
                                            && stopsIds.indexOf(finalStopId) != -1 -> {
                                        TripStatus.MIDWAY
                                    }

                                    // Being at the drop-off itself already counts as completed
                                    // here, unlike the upcoming-stop branch below.
                                    stopsIds.indexOf(id) == stopsIds.indexOf(finalStopId) -> {
                                        TripStatus.COMPLETED
                                    }

                                    stopsIds.indexOf(id) > stopsIds.indexOf(finalStopId)
                                            && stopsIds.indexOf(finalStopId) != -1 -> {
                                        TripStatus.COMPLETED
                                    }

                                    else -> {
                                        // Reached when no earlier case matches, for example when
                                        // the current stop's id is not found in stopsIds.
                                        TripStatus.APPROACHING_PICKUP
                                    }

                                }
                            } else {
                                // This branch is used when the vehicle is not matched to a current
                                // stop. Without an upcoming stop the id is null, which normally
                                // gives index -1 and ends in the else case.
                                val id = upcomingStop?.journeyVehicleStopId
                                when {
                                    stopsIds.indexOf(id) in 0..stopsIds.indexOf(firstStopId)
                                            && stopsIds.indexOf(firstStopId) != -1 -> {
                                        TripStatus.APPROACHING_PICKUP
                                    }

                                    // This inclusive range also covers the pickup index, but that
                                    // index is already caught by the case above. With the example
                                    // ids, an upcoming c or d is MIDWAY: heading to the drop-off
                                    // is not yet completed.
                                    stopsIds.indexOf(id) in stopsIds.indexOf(firstStopId)
                                        .rangeTo(stopsIds.indexOf(finalStopId))
                                            && stopsIds.indexOf(finalStopId) != -1 -> {
                                        TripStatus.MIDWAY
                                    }

                                    // An upcoming e (index 4, past the drop-off at 3) means the
                                    // drop-off has been passed.
                                    stopsIds.indexOf(id) > stopsIds.indexOf(finalStopId)
                                            && stopsIds.indexOf(finalStopId) != -1 -> {
                                        TripStatus.COMPLETED
                                    }

                                    else -> {
                                        TripStatus.APPROACHING_PICKUP
                                    }
                                }
                            }
                        Timber.d("tripStatus: $tripStatus")
                        TripState(
                            firstStop = firstStop,
                            finalStop = finalStop,
                            currentStop = currentStop,
                            tripStatus = tripStatus
                        )
                    }

                }

            Timber.d("tripState: $tripState")
            // At most one of these three flags is true, and all are false when no TripState could
            // be built.
            val isStartSharing = tripState?.tripStatus == TripStatus.APPROACHING_PICKUP
            val isStopSharing = tripState?.tripStatus == TripStatus.MIDWAY
            val isPoolingStopped = tripState?.tripStatus == TripStatus.COMPLETED
            // The stop location from the timeline is preferred, with the navigation arguments'
            // coordinates as the fallback.
            val pickupLocation: Location = tripState?.firstStop?.location
                ?: Location(pickup.lat, pickup.lng)
            val dropOffLocation: Location = tripState?.finalStop?.location
                ?: Location(dropOff.lat, dropOff.lng)
            // Vehicle text defaults to empty strings until the timeline loads. arrivalTime is the
            // pickup's arrival while approaching and the drop-off's arrival once midway or
            // completed; it is null without a TripState.
            val tripInfo = TripInfo(
                vehicleInfo = timeline?.vehicleDescription ?: "",
                registrationNumber = timeline?.registrationNumber ?: "",
                tripStatus = tripState?.tripStatus ?: TripStatus.APPROACHING_PICKUP,
                arrivalTime = tripState?.let { state ->
                    when (state.tripStatus) {
                        TripStatus.APPROACHING_PICKUP -> state.firstStop
                        TripStatus.MIDWAY -> state.finalStop
                        TripStatus.COMPLETED -> state.finalStop
                    }.arrivalDatetime
                }
            )

            // isStartOn follows APPROACHING_PICKUP, isFinishOn follows MIDWAY and stopPooling
            // follows COMPLETED.
            val pinState = LiveTrackingPinState(
                isStartOn = isStartSharing,
                isFinishOn = isStopSharing,
                stopPooling = isPoolingStopped,
                pickupLocation = pickupLocation,
                dropOffLocation = dropOffLocation,
                tripInfo = tripInfo
            )

            // Without live data the screen stays NotStarted and the pinState computed above is
            // discarded, even if the timeline has loaded.
            when (liveTrackingInfo) {
                null -> notStartedState()
                else -> {
                    when (liveTrackingInfo.wayStatus) {
                        // For these way statuses the derived trip status decides the view state.
                        // NOT_STARTED still leads to InProgress or Completed, never NotStarted.
                        // Completed passes no bus location, while InProgress passes lastLocation.
                        WayStatus.ONGOING, WayStatus.AT_STOP, WayStatus.NOT_STARTED -> {
                            when {
                                isPoolingStopped -> LiveTrackingViewState.Completed(
                                    liveTrackingUi = LiveTrackingUi(
                                        data = liveTrackingInfo,
                                        currentBusLocation = null,
                                        pinStatesUi = pinState,
                                        heading = liveTrackingInfo.heading
                                    )
                                )

                                else -> LiveTrackingViewState.InProgress(
                                    liveTrackingUi = LiveTrackingUi(
                                        data = liveTrackingInfo,
                                        currentBusLocation = liveTrackingInfo.lastLocation,
                                        pinStatesUi = pinState,
                                        heading = liveTrackingInfo.heading
                                    )
                                )
                            }

                        }

                        // A COMPLETED way status yields Completed whatever trip status was derived
                        // from the stops.
                        WayStatus.COMPLETED -> LiveTrackingViewState.Completed(
                            liveTrackingUi = LiveTrackingUi(
                                data = liveTrackingInfo,
                                currentBusLocation = null,
                                pinStatesUi = pinState,
                                heading = liveTrackingInfo.heading
                            )
                        )

                        // A missing way status is treated like missing live data.
                        null -> notStartedState()
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), notStartedState())

    /**
     * This block runs after the property initializers above it, so liveTracking, timeline,
     * mutableViewState and uiState all exist before they are collected; moving it above them would
     * read uninitialized fields.
     */
    init {
        // Collecting uiState here makes viewState follow it and keeps the combined upstream flows
        // active.
        uiState.onEach {
            mutableViewState.value = it
        }.launchIn(viewModelScope)

        // The timeline is requested at the start and again with each live-tracking update until a
        // request succeeds. Until then it is null, so no TripState is built and the status defaults
        // to APPROACHING_PICKUP.
        liveTracking.onEach {
            if (timeline.value == null) timelineUseCase(vehicleId)
                .onSuccess {
                    // A failed request leaves timeline null, so the next live-tracking emission
                    // tries again.
                    timeline.value = it
                }
        }.launchIn(viewModelScope)
    }

    /**
     * Dagger generates this factory; the SavedStateHandle is passed in when the ViewModel is
     * created, while both use cases are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LiveTrackingViewModel>
}
