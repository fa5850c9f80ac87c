package co.meldelia.api.model

import java.io.Serializable

/**
 * Serializable like PelviRoPrice. Serializing fails at runtime unless Amount is Serializable
 * too.
 */
data class PelviRoFraction(
        val months: Int,
        val price: Amount
): Serializable
