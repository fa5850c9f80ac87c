/*
 * Three independent flags, all false by default; several may be true.
 */
package co.meldelia.booking.domain.model

data class SalesOptions(
    val onlyOutbound: Boolean=false,
    val onlyReturn: Boolean= false,
    val returnAndOutbound: Boolean= false
)
