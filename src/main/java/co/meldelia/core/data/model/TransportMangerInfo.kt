/*
 * Holds an id and name; email and phone number may be null.
 */
package co.meldelia.core.data.model

data class TransportMangerInfo(
    val id: String,
    val name: String,
    val email: String?,
    val phoneNumber: PhoneNumber?
)
