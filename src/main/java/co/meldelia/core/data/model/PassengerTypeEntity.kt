/*
 * Room table row for a passenger type, keyed by id, with the same two fields as PassengerType.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@StabilityInferred(parameters = 0)
data class PassengerTypeEntity(
    @PrimaryKey
    val id: String,
    val name: String
)
