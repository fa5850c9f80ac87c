/*
 * User record whose property names match the JSON keys directly; only phone is nullable.
 */
package co.meldelia.api.model.response

data class UserData(
    val user_id: String,
    val email: String,
    val name: String,
    val phone: Phone?,
    val surname: String
)
