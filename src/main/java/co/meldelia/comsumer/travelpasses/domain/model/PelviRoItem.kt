package co.meldelia.comsumer.travelpasses.domain.model

import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.domain.model.JourneyOptions
import java.util.Date

data class PelviRoItem(
    val id: String,
    val productName: String,
    val pelviRo: PelviRo,
    val pelviRoInfo: PelviRoInfo,
    val journeyOptions: JourneyOptions,
    val bookingDeadlineMinutes: Int,
) {
    val routeName = journeyOptions.riderId
    val autoRenew = pelviRoInfo.autoRenew
    val alternateJourneys = journeyOptions.eligibleReturnJourneys
    val journeyItems = journeyOptions.eligibleOutBoundJourneys
    /**
     * Falls back to the first return journey when there are no outbound ones; null when both lists
     * are empty.
     */
    val startDate = journeyItems.firstOrNull()?.departureDate
        ?: alternateJourneys.firstOrNull()?.departureDate
    val hasActivePlans = journeyOptions.travelPlans.any { it.cancelled.not() }
    val outboundPlans = journeyOptions.travelPlans.filter {
        it.type == JourneyType.OUTBOUND && it.cancelled.not()
    }

    val earliestJourneyDate: Date?
        get() = journeyOptions.eligibleJourneys.minByOrNull { it.departureDate }!!.serviceDate

    val returnPlans = journeyOptions.travelPlans.filter {
        it.type == JourneyType.RETURN && it.cancelled.not()
    }

    private val activeOutboundPlans = outboundPlans.filter { it.cancelled.not() && it.boardable }
    private val activeReturnPlans = returnPlans.filter { it.cancelled.not() && it.boardable }

    /**
     * Counts only boardable, non-cancelled plans, taking the larger side; e.g. 3 outbound and 2
     * return gives 3 legs.
     */
    val totalTripLegs: Int = maxOf(activeOutboundPlans.size, activeReturnPlans.size)

    /**
     * Stop of the first non-cancelled outbound plan, else the location stored on the pass info.
     */
    val pickupLocation =
        outboundPlans.firstOrNull()?.stop?.locationName ?: pelviRoInfo.pickupLocation
    val dropOffLocation = returnPlans.firstOrNull()?.stop?.locationName
        ?: pelviRoInfo.dropOffLocation
}
