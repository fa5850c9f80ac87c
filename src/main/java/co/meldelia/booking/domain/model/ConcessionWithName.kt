package co.meldelia.booking.domain.model

import org.joda.money.Money

/**
 * A concession together with the passenger type's name and its price.
 */
data class ConcessionWithName(
    val id: String,
    val passengerName: String,
    val price: Money
)
