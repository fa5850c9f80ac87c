/*
 * Wraps a single PassengerType under the JSON key data.
 */
package co.meldelia.api.model

data class PassengerTypeResponse(
    val data: PassengerType
)
