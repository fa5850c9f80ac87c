/*
 * Carries three independent flags, and nothing here stops more than one being true.
 */
package co.meldelia.api.model

data class SalesOptions(
    val only_outbound: Boolean,
    val only_return: Boolean,
    val return_and_outbound: Boolean
)
