/*
 * Builds a Monday-to-Sunday week of rows for repeating a travel pass booking, tracks which
 * journeys the user picked, and submits them as a booking edit. The caller must first set
 * pelviRoItems, the pass ids, the name and the outbound/inbound journey ids. buildDayItems matches
 * each day's journeys to the original legs by departure time and posts the rows to dayItems, which
 * drives confirmButtonEnabled. makeBookings sends selectedJourneyIds to the edit use case. On some
 * failures it refreshes capacities through updateCapacity, which trims the selection and rebuilds
 * the rows. Shared state is selectedJourneyIds, capacityMap and requiredSeats.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import co.meldelia.api.model.request.CapacityItem
import co.meldelia.comsumer.travelpasses.domain.model.PelviRoItem
import co.meldelia.comsumer.travelpasses.domain.usecase.EditBookingUseCase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.repository.PelviRoRepository
import co.meldelia.core.domain.model.EligibleJourneyItem
import co.meldelia.core.extension.isSameDay
import co.meldelia.core.extension.isSameTime
import co.meldelia.core.navigation.NavigationEvent
import co.meldelia.core.tracking.TrackingService
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.errors.getErrorStringRes
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reading any lateinit field before it is set throws UninitializedPropertyAccessException, so the
 * screen must fill them before calling buildDayItems or makeBookings.
 */
class RepeatBookingViewModel(
    val context: Context,
    private val editBookingUseCase: EditBookingUseCase,
    val trackingService: TrackingService,
    private val pelviRoRepository: PelviRoRepository,
) : BaseViewModel() {
    // Either leg may be missing (a one-way day), so both may be null.
    var outboundJourneyId: String? = null
    var inboundJourneyId: String? = null

    /**
     * Gives the full weekday name, e.g. "Monday", stored as DayItem.day and later sent to tracking
     * as the booked dates.
     */
    private val dateFormat = SimpleDateFormat("EEEE", Locale.UK)

    /**
     * pelviRoId and pelviRoName only feed tracking, while pelviRoItemId picks the pass whose
     * purchase and user ids go to the edit call.
     */
    lateinit var pelviRoId: String
    lateinit var pelviRoItemId: String
    lateinit var pelviRoName: String

    /**
     * The deadline error branches read the first element, so an empty list throws
     * NoSuchElementException there.
     */
    lateinit var pelviRoItems: List<PelviRoItem>

    //determines availability of outbound/inbound
    var requiredSeats: Int = 1

    //maps journey id to capacity for every possible journey
    private var capacityMap: Map<String, Int> = emptyMap()

    /**
     * Holds one item per day of the week, posted only by buildDayItems.
     */
    val dayItems = MutableLiveData<List<DayItem>>()

    /**
     * False for an empty list or when no day is selected, and it recomputes on each post to
     * dayItems only while observed.
     */
    val confirmButtonEnabled = dayItems.map {
        it.isNotEmpty()
                &&
                it.any { dayItem ->
                    dayItem.selected
                }
    }

    //ids of the journeys selected for booking
    val selectedJourneyIds = mutableSetOf<String>()

    /**
     * Queries capacity for every eligible journey of all passes, replaces capacityMap, then drops
     * selected journeys that can no longer seat the party before rebuilding rows; e.g. with
     * requiredSeats 2 a journey reporting 1 is deselected.
     */
    private suspend fun updateCapacity() {
        val mainJourneys = pelviRoItems.flatMap { it.journeyOptions.eligibleJourneys }
        val journeyQuery = mainJourneys.map {
            CapacityItem(it.journey_id, it.originStopId, it.destinationStopId)
        }
        capacityMap = pelviRoRepository.updateTravelPasses(journeyQuery)

        capacityMap.filterValues { it < requiredSeats }.apply {
            selectedJourneyIds.removeAll(keys)
        }

        buildDayItems()
    }

    /**
     * Overwrites the capacity on the item itself, so the lists buildDayItems holds see the
     * refreshed number; a journey missing from the map keeps its old value.
     */
    private fun applyBookingCounts(item: EligibleJourneyItem) {
        if (capacityMap.containsKey(item.journey_id)) {
            item.capacity = capacityMap[item.journey_id] ?: item.capacity
        }
    }

    fun makeBookings() {
        launch {
            // Throws if no pass item has pelviRoItemId.
            val currentItem = pelviRoItems.first {
                it.id == pelviRoItemId
            }

            // This is a list of weekday names from DayItem.day, not dates, and is null if dayItems
            // was never posted, which tracking then counts as 0.
            val updatedDates = dayItems.value?.filter {
                it.selected
            }?.map {
                it.day
            }

            // The whole selectedJourneyIds set is sent, not only ids tied to currently selected
            // rows.
            val updateResult = editBookingUseCase.editBookingDetails(
                currentItem.pelviRoInfo.product_purchase_id,
                selectedJourneyIds.toList(),
                0,
                currentItem.pelviRoInfo.user_id,
                currentItem.routeName
            )
            // Tracks the order as successful with code 0 before navigating back.
            updateResult.onSuccess {
                trackingService.trackOrder(
                    pelviRoName,
                    pelviRoId,
                    updatedDates,
                    updatedDates?.size ?: 0,
                    true,
                    0
                )
                navigation.postValue(NavigationEvent.Back)
            }

                .onFailure {
                    val backendErrorCode = it.code
                    // The remainder modulo 1000 picks the branch, so 2008 and 8 both go to the
                    // first case, while the full code is kept for messages and tracking.
                    val errorCode = backendErrorCode % 1000

                    when (errorCode) {
                        8 -> {
                            // Runs inside the same coroutine, so the rows are rebuilt with fresh
                            // capacities before the error message is posted.
                            updateCapacity()
                            errorMessage.postValue(
                                getErrorStringRes(backendErrorCode)
                            )
                        }
                        // Branches 15 and 27 build the same deadline sheet from the first pass's
                        // bookingDeadlineInMinutes.
                        15 -> {
                            val bookingDeadLine = pelviRoItems.first().journeyOptions.bookingDeadlineInMinutes

                            val deadlineString = context.getString(
                                R.string.action_sheet_booking_deadline_body,
                                formatBookingDeadline(bookingDeadLine)
                            )

                            errorDialogData.postValue(
                                ErrorDialogData.Error(
                                    message = deadlineString
                                )
                            )
                        }
                        27 -> {
                            val bookingDeadLine = pelviRoItems.first().journeyOptions.bookingDeadlineInMinutes

                            val deadlineString = context.getString(
                                R.string.action_sheet_booking_deadline_body,
                                formatBookingDeadline(bookingDeadLine)
                            )

                            errorDialogData.postValue(
                                ErrorDialogData.Error(
                                    message = deadlineString
                                )
                            )
                        }
                        else -> {
                            errorMessage.postValue(
                                getErrorStringRes(backendErrorCode)
                            )
                        }
                    }

                    Timber.d(it.toString())

                    // Failures are tracked with false and the full backend code, whichever branch
                    // ran.
                    trackingService.trackOrder(
                        pelviRoName,
                        pelviRoId,
                        updatedDates,
                        updatedDates?.size ?: 0,
                        false,
                        backendErrorCode
                    )
                }
        }
    }

    /**
     * Starts as None so observers get a defined value before any booking attempt.
     */
    val errorDialogData = MutableLiveData<ErrorDialogData>(ErrorDialogData.None)

    /**
     * Checks run in order. No original leg hides the slot, a missing same-time journey on that day
     * reads as not running, and capacity below requiredSeats reads as full. Otherwise the journey
     * is bookable. E.g. with requiredSeats 1 and capacity 0 the result is NoSeats.
     */
    private fun toJourneyItem(
        dayJourney: EligibleJourneyItem?,
        originalJourney: EligibleJourneyItem?,
        isReturn: Boolean
    ): JourneyItem {
        return when {
            originalJourney == null -> {
                JourneyItem.DontShow
            }

            dayJourney == null -> {
                JourneyItem.NotGoing(
                    if (isReturn) {
                        R.string.repeat_bookings_inbound_not_running
                    } else {
                        R.string.repeat_bookings_outbound_not_running
                    }
                )
            }

            dayJourney.capacity < requiredSeats -> {
                JourneyItem.NoSeats(
                    if (isReturn) {
                        R.string.repeat_bookings_inbound_full
                    } else {
                        R.string.repeat_bookings_outbound_full
                    }
                )
            }

            else -> {
                JourneyItem.Bookable(
                    dayJourney,
                    if (isReturn) {
                        R.drawable.ic_arrow_return_small
                    } else {
                        R.drawable.ic_arrow_outbound_small
                    }
                )
            }
        }
    }

    /*
     * Build the days, mapping times onto every applicable passes' journey times for that day
     * */
    fun buildDayItems() {
        val mainJourneys = pelviRoItems.flatMap {
            it.journeyItems
        }
        val inboundJourneys = pelviRoItems.flatMap {
            it.alternateJourneys
        }

        var originalOutbound = mainJourneys.find {
            it.journey_id == outboundJourneyId
        }
        var originalInbound = inboundJourneys.find {
            it.journey_id == inboundJourneyId
        }

        //remove outbound/inbound from selection if the booking is no longer applicable
        if ((originalInbound == null) || (originalInbound.capacity < requiredSeats)) {
            originalInbound?.journey_id?.let {
                selectedJourneyIds.remove(it)
            }
        }

        if (originalOutbound == null || (originalOutbound.capacity < requiredSeats)) {
            originalOutbound?.journey_id?.let {
                selectedJourneyIds.remove(it)
            }
        }

        //determine which weeks the journeys span
        //use a calendar for syntactic sugar
        //find should always succeed, outbound or inbound always exists
        val startDate = Calendar.getInstance().apply {
            // At least one of outboundJourneyId and inboundJourneyId must match a journey, or !!
            // throws NullPointerException; the outbound leg's date wins when both exist.
            time = listOfNotNull(originalOutbound, originalInbound)
                .firstOrNull()!!
                .serviceDate

            // Setting Monday as the first weekday before moving to Monday keeps the move inside
            // the Monday-based week, so a Sunday service date goes back six days rather than
            // forward.
            firstDayOfWeek = Calendar.MONDAY

            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }

        // startDate.time returns a new Date each call, giving seven distinct dates from Monday to
        // Sunday, each with the service date's time of day.
        val days = listOf<Date>().toMutableList().apply {
            repeat(7) {
                add(startDate.time)
                startDate.add(Calendar.DAY_OF_WEEK, 1)
            }
        }

        // Capacities are refreshed before matching so toJourneyItem compares the latest numbers
        // against requiredSeats.
        mainJourneys.forEach {
            applyBookingCounts(it)
        }

        inboundJourneys.forEach {
            applyBookingCounts(it)
        }

        // A day with no pass starting on it maps to an empty list, so its legs come out as not
        // running whenever the original leg exists.
        val matchingPassesByDay = days.associateWith { day ->
            pelviRoItems.filter {
                it.earliestJourneyDate.isSameDay(day)
            }
        }

        //map passes to days to produce items
        val dayItemList = matchingPassesByDay.map {
            //match depart times
            //go through journeys of the day, select the journey which matches the departs time of outbound/inbound if exist
            val dayOutbound =
                it.value
                    .flatMap { it.journeyItems }
                    .find { item ->
                        item
                            .departureDate
                            .isSameTime(originalOutbound?.departureDate)
                    }

            // This matches inbound journeys by time of day only, and toJourneyItem ignores the
            // result when originalInbound is null.
            val dayInbound =
                it.value
                    .flatMap { it.alternateJourneys }
                    .find { item ->
                        item
                            .departureDate
                            .isSameTime(originalInbound?.departureDate)
                    }

            // The day counts as selected if either leg's id is in the set, e.g. only the inbound
            // id being selected still marks the row.
            val isSelected =
                (dayOutbound?.journey_id?.let { id ->
                    selectedJourneyIds.contains(id)
                } ?: false)
                        ||
                        (dayInbound?.journey_id?.let { id ->
                            selectedJourneyIds.contains(id)
                        } ?: false)

            DayItem(
                date = it.key,
                outboundJourney = toJourneyItem(dayOutbound, originalOutbound, false),
                returnJourney = toJourneyItem(dayInbound, originalInbound, true),
                selected = isSelected,
                day = dateFormat.format(it.key)
            )
        }

        // postValue lets this run from the coroutine, but the value reaches observers later on the
        // main thread, so dayItems.value may still be stale right after.
        dayItems.postValue(dayItemList)
    }

    /**
     * The booking deadline as the sheet says it, e.g. "2 hours" or "30 minutes".
     */
    private fun formatBookingDeadline(minutes: Int): String {
        // E.g. 150 minutes gives hours 2 and rest 30, producing "2 h 30 min", while 60 gives "1
        // hour" and 0 gives "0 minutes".
        val hours = minutes / 60
        val rest = minutes % 60
        return when {
            hours > 0 && rest > 0 -> "$hours h $rest min"
            hours > 0 -> if (hours == 1) "1 hour" else "$hours hours"
            else -> if (rest == 1) "1 minute" else "$rest minutes"
        }
    }
}
