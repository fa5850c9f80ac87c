/*
 * Builds a display model from a pass and its journey options. Every value except
 * earliestJourneyDate is computed once, when the object is created. Plans are active when they are
 * not marked not-traveling. The boardable extension further keeps only plans whose pickup has not
 * yet departed, so those counts reflect the moment of construction.
 */
package co.meldelia.comsumer.travelpasses.domain.model

import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.PelviRo
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.domain.model.JourneyOptions
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.extension.parseTimestamp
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
    val autoRenew = pelviRoInfo.isOneWay
    val alternateJourneys = journeyOptions.eligibleReturnJourneys
    val journeyItems = journeyOptions.eligibleOutBoundJourneys
    /**
     * Uses the first outbound journey's departure date, then falls back to the first return
     * journey's. It is null when both lists are empty.
     */
    val startDate = journeyItems.firstOrNull()?.departureDate
        ?: alternateJourneys.firstOrNull()?.departureDate
    val hasActivePlans = journeyOptions.travelPlans.any { it.notTraveling.not() }
    val outboundPlans = journeyOptions.travelPlans.filter {
        it.journeyType == JourneyType.OUTBOUND && it.notTraveling.not()
    }

    /**
     * Recomputed on each read. It picks the journey with the earliest departure but returns its
     * service date, and throws when eligibleJourneys is empty.
     */
    val earliestJourneyDate: Date
        get() = journeyOptions.eligibleJourneys.minByOrNull { it.departureDate }!!.serviceDate

    val returnPlans = journeyOptions.travelPlans.filter {
        it.journeyType == JourneyType.RETURN && it.notTraveling.not()
    }

    private val activeOutboundPlans = outboundPlans.filter { it.notTraveling.not() && it.boardable }
    private val activeReturnPlans = returnPlans.filter { it.notTraveling.not() && it.boardable }

    /**
     * For example, 3 boardable outbound plans and 1 boardable return plan give 3.
     */
    val totalTripLegs: Int = maxOf(activeOutboundPlans.size, activeReturnPlans.size)

    val pickupLocation =
        outboundPlans.firstOrNull()?.pickup?.locationName ?: pelviRoInfo.originName
    val dropOffLocation = returnPlans.firstOrNull()?.pickup?.locationName
        ?: pelviRoInfo.destinationName
}

/** A plan can still be boarded until its pickup has departed. */
private val TravelPlan.boardable: Boolean
    get() = parseTimestamp(pickup.departureDate).after(Date())
