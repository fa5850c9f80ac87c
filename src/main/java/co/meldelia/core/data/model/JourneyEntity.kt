/*
 * Room table row for a journey, where id is the primary key, so no two rows can share one.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey

@StabilityInferred(parameters = 0)
@Entity
data class JourneyEntity(
    @PrimaryKey
    val id: String,
    val name: String
)
