/*
 * Sealed base for page types, so every subclass must supply each property, and a `when` over its
 * subclasses can be exhaustive.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class DomainPage {
    abstract val id: String
    abstract val name: String
    abstract val description: String
    abstract val type: Ride.Type
    abstract val imageId: String
    abstract val imageUrl: String
    abstract val subtitle: String
    abstract val perks: List<Perk>
    abstract val link: String
}
