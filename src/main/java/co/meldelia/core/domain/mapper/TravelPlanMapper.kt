package co.meldelia.core.domain.mapper

import co.meldelia.core.data.model.JourneyStop
import co.meldelia.core.data.model.JourneyStopEntity
import co.meldelia.core.data.model.JourneyType
import co.meldelia.core.data.model.MeldeliaLocation
import co.meldelia.core.data.model.PassengerType
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.model.TravelplanEntity
import co.meldelia.core.data.model.TravelplanType
import co.meldelia.core.extension.toMoney
import com.google.gson.Gson

fun co.meldelia.api.model.JourneyStop.toJourneyStop(): JourneyStop = JourneyStop(
    id = journeyStopId,
    arrivalDate = arrivalDate,
    journeyVehicleStopId = journeyVehicleStopId,
    departureDate = departureDate,
    locationName = location.name ?: stop.name,
    location = MeldeliaLocation(location.latitude.toDouble(), location.longitude.toDouble()),
    stopName = stop.name,
    stopId = stop.id,
)

/**
 * A booked ride as the app shows it; a plan whose rider is not the account holder is a guest's.
 */
fun co.meldelia.api.model.TravelPlan.toTravelPlan(): TravelPlan = TravelPlan(
    id = travelPlanId,
    productName = productName,
    productId = productId,
    realProductId = realProductId,
    pickup = pickup.toJourneyStop(),
    dropOff = dropOff?.toJourneyStop(),
    vehicleId = journeyVehicleId,
    purchaseId = productPurchaseId,
    journeyId = journey.id,
    live = live,
    notTraveling = notTravelling,
    isGuest = riderId != user.id,
    category = page.type,
    price = originalAmount.toMoney(),
    journeyVehicleDriverCode = journeyVehicleDriverCode.orEmpty(),
    journeyType = journeyType?.toJourneyType() ?: JourneyType.OUTBOUND,
    marketId = market_id,
    passengerType = PassengerType(passengerType.id, passengerType.name),
    passengerName = "${user.name} ${user.surname}",
    qrCode = qrCode,
    riderId = riderId,
    ratings = ratings,
)

/** The upcoming and past rides lists hold one entry per ride: the plans (seats) of one purchase on one departure, pick-up and drop-off. */
fun List<co.meldelia.api.model.TravelPlan>.toDomain(): List<TravelPlanParent> =
    groupBy { listOf(it.productPurchaseId, it.journey.id, it.pickup.journeyStopId, it.dropOff?.journeyStopId) }
        .values.map { plans -> TravelPlanParent(plans.map { it.toTravelPlan() }) }

private fun JourneyStop.toEntity() =
    JourneyStopEntity(id, arrivalDate, journeyVehicleStopId, departureDate, locationName, location, stopName, stopId)

/** The cached row of a travel plan; its QR code is kept as JSON. */
fun TravelPlan.toEntity(type: TravelplanType): TravelplanEntity = TravelplanEntity(
    id, productName, productId, realProductId, pickup.toEntity(), dropOff?.toEntity(), vehicleId, purchaseId, journeyId,
    live, notTraveling, isGuest, category, journeyVehicleDriverCode, journeyType, marketId, passengerType, passengerName,
    Gson().toJson(qrCode), riderId, type,
)
