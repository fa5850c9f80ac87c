/*
 * Pairs an id with a java.util.Date; a plain data holder.
 */
package co.meldelia.booking.domain.model

import java.util.Date

data class Time(
    val id: String,
    val date: Date
)
