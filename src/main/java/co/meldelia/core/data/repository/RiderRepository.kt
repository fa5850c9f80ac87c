package co.meldelia.core.data.repository

import co.meldelia.core.data.model.Rider

import java.util.Date

import kotlinx.coroutines.flow.Flow

interface RiderRepository {
    /**
     * A Nothing? return can only complete with null, so success carries no value and failures must
     * throw.
     */
    suspend fun verifyRider(
        firstName: String,
        lastName: String,
        dateOfBirth: String
    ): Nothing?

    suspend fun updateRiderProfile(
        riderId: String,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        phoneNumber: String,
        deleteAvatar: Boolean,
        shouldRemoveAvatar: Boolean,
        details: List<String>,
        encodedImage: String
    ): Nothing?

    suspend fun addRidersToRide(
        rideId: String,
        passengers: List<Rider>
    )

    suspend fun removeRidersFromRide(
        rideId: String,
        passengers: List<Rider>
    )

    /**
     * getRiders returns Unit, so fetched riders are not returned from that call directly.
     */
    fun observeRiders(): Flow<List<Rider>>
    suspend fun getRiders()
    suspend fun saveRiders(riders: Array<out Rider>)
}
