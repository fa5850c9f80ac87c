/*
 * Holds a rider stored as a Room entity.
 */
package co.meldelia.core.data.model

import androidx.room.Entity
import java.util.Date

@Entity
data class Rider(
    val id: String,
    val firstName: String,
    val lastName: String,
    val birthDate: Date?,
    val user: Boolean,
){
    /**
     * Built once from both names; data-class equals and hashCode ignore it.
     */
    val fullName: String = "$firstName $lastName"
}
