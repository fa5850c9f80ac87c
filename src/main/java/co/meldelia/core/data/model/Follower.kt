/*
 * Holds a follower's name, surname and email as non-null strings.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Follower(
    val name: String,
    val surname: String,
    val email: String
)
