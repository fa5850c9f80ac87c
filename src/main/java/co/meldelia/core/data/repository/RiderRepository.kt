package co.meldelia.core.data.repository

import co.meldelia.core.data.model.Rider
import co.meldelia.core.util.Result

import java.util.Date

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's saved riders (kept in Room) and their seats on passes. Failures come back
 * as Result.Fail.
 */
interface RiderRepository {
    /**
     * Links the rider to the pass (productPurchaseId) as the passenger type and gives the rider a
     * free seat of that type.
     */
    suspend fun verifyRider(
        riderId: String,
        productPurchaseId: String,
        passengerTypeId: String
    ): Result<Unit>

    suspend fun updateRiderProfile(
        riderId: String,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        passengerTypeId: String,
        isActive: Boolean,
        isVerified: Boolean,
        riders: List<Rider>,
        rideId: String
    ): Result<Unit>

    /**
     * Makes passengers the user's saved riders; seats on the pass rideId held by riders no longer
     * listed are freed.
     */
    suspend fun addRidersToRide(
        rideId: String,
        passengers: List<Rider>
    ): Result<Unit>

    /**
     * Unlinks the riders (ids) from the pass rideId and frees their seats.
     */
    suspend fun removeRidersFromRide(
        rideId: String,
        riderIds: List<String>
    )

    /**
     * Emits again after every change to the stored riders.
     */
    fun observeRiders(): Flow<List<Rider>>
    suspend fun getRiders(): Result<List<Rider>>
    suspend fun saveRiders(vararg riders: Rider): Result<Unit>
}
