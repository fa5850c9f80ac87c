/*
 * Keeps the user's riders in step between the backend and the local RiderDao and PelviRoInfoDao
 * tables. Every write calls the service first, and ok() turns an error answer into an
 * HttpException, so a failed request stops the method before any local change. Most methods run
 * inside call, which turns the outcome into a Result; removeRidersFromRide lets exceptions reach
 * its caller instead. observeRiders streams the local table, and getRiders refills that table from
 * the server.
 */
package co.meldelia.core.data.repository

import co.meldelia.api.model.request.UpdateLinkedPassesRequestItem
import co.meldelia.api.model.request.UpdateRiderRequest
import co.meldelia.api.model.request.UpdateRidersRequest
import co.meldelia.api.service.MeldeliaService
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.dao.RiderDao
import co.meldelia.core.data.model.Rider
import co.meldelia.core.domain.usecase.GetUserUseCase
import co.meldelia.core.extension.parseTimestamp
import co.meldelia.core.extension.toFailure
import co.meldelia.core.util.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import co.meldelia.api.model.Rider as ApiRider

class RiderRepositoryImpl(
    private val service: MeldeliaService,
    private val getUserUseCase: GetUserUseCase,
    private val riderDao: RiderDao,
    private val pelviRoInfoDao: PelviRoInfoDao
) : RiderRepository {

    /**
     * Fetches the rider's current links and drops any with the same purchase id before appending
     * the new one, so a repeated call replaces that link and its passenger type instead of sending
     * it twice.
     */
    override suspend fun verifyRider(riderId: String, productPurchaseId: String, passengerTypeId: String): Result<Unit> =
        call {
            val userId = getUserUseCase.getUserId()
            val linked = service.getLinkedPasses(userId, riderId, true).ok()?.data.orEmpty()
                .filter { it.productPurchaseId != productPurchaseId }
            // The whole list is sent; a failure here throws before the local seat is touched.
            service.updateLinkedPasses(userId, riderId, (linked + UpdateLinkedPassesRequestItem(productPurchaseId, passengerTypeId)).toMutableList()).ok()
            // The rider takes a free seat of that type on the stored pass (0: none stored).
            val seatId = pelviRoInfoDao.updateFare(productPurchaseId, passengerTypeId)
            if (seatId != 0) pelviRoInfoDao.updatePassengerCount(riderId, seatId)
        }

    override suspend fun updateRiderProfile(
        riderId: String,
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        passengerTypeId: String,
        isActive: Boolean,
        isVerified: Boolean,
        riders: List<Rider>,
        rideId: String
    ): Result<Unit> = call {
        // The name is always flagged for update, but the passenger type only when isVerified is
        // true; the birth date is sent as yyyy-MM-dd.
        val request = UpdateRiderRequest(
            passengerTypeId = passengerTypeId,
            rider_id = riderId,
            rider_name = firstName,
            rider_surname = lastName,
            rider_birthdate = dateOfBirth.toBirthdate(),
            saved_rider = isActive,
            updateName = true,
            updateType = isVerified
        )
        service.updateRider(getUserUseCase.getUserId(), riderId, request).ok()
        // The account-holder flag is not an input, so it is copied from the caller's list; a rider
        // missing from that list is stored with false.
        val old = riders.find { it.id == riderId }
        riderDao.insert(Rider(riderId, firstName, lastName, dateOfBirth, old?.user ?: false))
        pelviRoInfoDao.updateTicket(rideId, riderId, passengerTypeId)
    }

    override suspend fun addRidersToRide(rideId: String, passengers: List<Rider>): Result<Unit> = call {
        service.updateRiders(getUserUseCase.getUserId(), UpdateRidersRequest(passengers.map { it.toApi() })).ok()
        val kept = passengers.map { it.id }
        // Riders on the ride's local ticket but absent from passengers get their status updated
        // for this ride; null rider ids are skipped.
        pelviRoInfoDao.getTicket(rideId).mapNotNull { it.riderId }.filter { it !in kept }
            .forEach { pelviRoInfoDao.updateStatus(it, rideId) }
        // The local table ends up holding exactly the given passengers.
        riderDao.deleteAll()
        riderDao.insert(*passengers.toTypedArray())
    }

    /**
     * Riders are handled one at a time, so if one fails, the riders before it stay changed both on
     * the server and locally, and the rest are untouched.
     */
    override suspend fun removeRidersFromRide(rideId: String, riderIds: List<String>) {
        val userId = getUserUseCase.getUserId()
        riderIds.forEach { riderId ->
            val linked = service.getLinkedPasses(userId, riderId, true).ok()?.data.orEmpty()
            service.updateLinkedPasses(userId, riderId, linked.filter { it.productPurchaseId != rideId }.toMutableList()).ok()
            pelviRoInfoDao.updateStatus(riderId, rideId)
        }
    }

    override fun observeRiders(): Flow<List<Rider>> = riderDao.getRiders()

    override suspend fun getRiders(): Result<List<Rider>> = call {
        val userId = getUserUseCase.getUserId()
        val riders = service.getCurrentUser().ok()?.riders.orEmpty().map { it.toRider(userId) }
        riderDao.deleteAll()
        riderDao.insert(*riders.toTypedArray())
        riders
    }

    override suspend fun saveRiders(vararg riders: Rider): Result<Unit> = call {
        service.addRiders(getUserUseCase.getUserId(), riders.map { it.toApi() }.toMutableList()).ok()
        riderDao.insert(*riders)
    }

    /**
     * A value becomes Success and any Exception becomes a Fail built by toFailure.
     * CancellationException is rethrown so that cancelling the coroutine still stops the caller
     * rather than ending up as a Fail.
     */
    private inline fun <T> call(block: () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Fail(e.toFailure())
    }

    /** The body of a successful answer; an error answer throws, so toFailure() reads its code. */
    private fun <T> Response<T>.ok(): T? {
        if (!isSuccessful) throw retrofit2.HttpException(this)
        return body()
    }

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe; it uses
     * the default time zone, so 5 March 1990 becomes 1990-03-05.
     */
    private fun Date.toBirthdate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

    private fun Rider.toApi() = ApiRider(id, firstName, lastName, birthDate?.toBirthdate())

    // The account holder's own rider entry carries the user's id.
    private fun ApiRider.toRider(userId: String) = Rider(
        id, name, surname,
        birthdate?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() ?: runCatching { it.parseTimestamp() }.getOrNull() },
        id == userId
    )
}
