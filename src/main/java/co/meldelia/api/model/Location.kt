package co.meldelia.api.model

/**
 * Latitude and longitude are strings in the JSON; parse them before any arithmetic.
 */
data class Location(
        val latitude: String,
        val longitude: String,
        val name: String?,
        val stop_id: String?,
        val stop_name: String?
)
