/*
 * Single boolean flag telling whether the looked-up registration was found.
 */
package co.meldelia.api.model.response

data class RegistrationStatusResponse(
    val found: Boolean
)
