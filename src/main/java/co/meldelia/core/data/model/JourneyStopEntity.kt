/*
 * Room table row for a journey stop, keyed by id, with column names fixed by @ColumnInfo so
 * renaming a property leaves the schema unchanged. @Embedded flattens MeldeliaLocation's fields
 * into extra columns of this table, and the dates stay as strings.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@StabilityInferred(parameters = 0)
data class JourneyStopEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "arrivalDate")
    val arrivalDate: String,

    @ColumnInfo(name = "journeyVehicleStopId")
    val journeyVehicleStopId: String?,

    @ColumnInfo(name = "departureDate")
    val departureDate: String,

    @ColumnInfo(name = "locationName")
    val locationName: String,

    @Embedded
    val location: MeldeliaLocation,

    @ColumnInfo(name = "stopName")
    val stopName: String,

    @ColumnInfo(name = "stopId")
    val stopId: String
)
