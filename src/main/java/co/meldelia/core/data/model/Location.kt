/*
 * Room table row for a location, keyed by id, where latitude and longitude are String columns, so
 * any numeric use must parse them first.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@StabilityInferred(parameters = 0)
data class Location(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "latitude")
    val latitude: String,

    @ColumnInfo(name = "longitude")
    val longitude: String,

    @ColumnInfo(name = "name")
    val name: String
)
