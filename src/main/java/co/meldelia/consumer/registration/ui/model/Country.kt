/*
 * Pairs an optional ISO country code with its numeric calling prefix.
 */
package co.meldelia.consumer.registration.ui.model

data class Country(
        val iso: String?,
        val prefix: Int
) {}
