package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * Writing one throws unless MeldeliaLocation is Serializable too; dates stay unparsed strings.
 */
@StabilityInferred(parameters = 0)
data class JourneyStop(
    val id: String,

    val arrivalDate: String,

    val journeyVehicleStopId: String?,

    val departureDate: String,

    val locationName: String,

    val location: MeldeliaLocation,

    val stopName: String,

    val stopId: String
) : Serializable
