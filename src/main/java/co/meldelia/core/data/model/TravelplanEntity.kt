/*
 * Stores one booked trip as a Room entity: its product, the pickup stop and an optional drop-off
 * stop, the journey, the passenger and the QR code, with flags for live and not-travelling states.
 */
package co.meldelia.core.data.model

import androidx.room.Entity

@Entity
data class TravelplanEntity (
    val id: String,
    val productName: String,
    val productId: String,
    val realProductId: String,
    val pickup: JourneyStopEntity,
    val dropOff: JourneyStopEntity?,
    val vehicleId: String?,
    val purchaseId: String,
    val journeyId: String,
    val live: Boolean,
    val notTraveling: Boolean,
    val isGuest: Boolean,
    val category: String,
    val journeyVehicleDriverCode: String,
    val journeyType: JourneyType,
    val marketId: String,
    val passengerType: PassengerType,
    val passengerName: String,
    val qrCode: String,
    val riderId: String?,
    val type: TravelplanType,
)
