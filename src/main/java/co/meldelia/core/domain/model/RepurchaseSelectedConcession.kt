/*
 * Holds the seats chosen for one passenger type in a repurchase, with an optional rider id.
 */
package co.meldelia.core.domain.model

import java.io.Serializable

data class RepurchaseSelectedConcession(
    val seats: Int,
    val riderId: String?,
    val passengerTypeId: String
) : Serializable
