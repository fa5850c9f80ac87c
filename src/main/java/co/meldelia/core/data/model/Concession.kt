/*
 * Holds a Money price for one passenger type id, and is Java Serializable as a whole.
 */
package co.meldelia.core.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable
import org.joda.money.Money

@StabilityInferred(parameters = 0)
data class Concession(
    val passengerTypeId: String,

    val price: Money
) : Serializable
