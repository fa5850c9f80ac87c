/*
 * Journey id and name as a Serializable value, and JourneyEntity holds the same two fields as a
 * Room row.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Journey(
    val id: String,
    val name: String
) : Serializable
