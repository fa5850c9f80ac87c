/*
 * Describes one planned trip: a pickup stop with an optional drop-off, vehicle, purchase and
 * journey ids, a Joda Money price, passenger type and name, QR data and ratings.
 */
package co.meldelia.core.data.model

import java.io.Serializable
import org.joda.money.Money

/**
 * Serialization succeeds only if every held value, including qrCode entries and ratings, is itself
 * serializable.
 */
data class TravelPlan(
    val id: String,
    val productName: String,
    val productId: String,
    val realProductId: String,
    val pickup: JourneyStop,
    val dropOff: JourneyStop?,
    val vehicleId: String?,
    val purchaseId: String,
    val journeyId: String,
    val live: Boolean,
    val notTraveling: Boolean,
    val isGuest: Boolean,
    val category: String,
    val price: Money,
    val journeyVehicleDriverCode: String,
    val journeyType: JourneyType,
    val marketId: String,
    val passengerType: PassengerType,
    val passengerName: String,
    val qrCode: Map<String, Any>,
    val riderId: String?,
    val ratings: List<Any>,
) : Serializable
