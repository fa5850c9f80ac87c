/*
 * Fetches travel passes through MeldeliaService, turns each into a PelviRoInfo, and writes it
 * through PelviRoInfoDao before returning it. Both public methods first read the account's riders,
 * so each pass can list the riders that hold its seats. store is the only method that writes: it
 * deletes the pass's row, inserts the new row, and then inserts its seat rows.
 */
package co.meldelia.core.data.datasource

import co.meldelia.api.model.response.PelviRoForUser
import co.meldelia.api.service.MeldeliaService
import co.meldelia.consumer.exceptions.NetworkException
import co.meldelia.core.data.dao.PelviRoInfoDao
import co.meldelia.core.data.model.Location
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.PelviRoInfoEntity
import co.meldelia.core.data.model.SelectedPassengerType
import co.meldelia.core.data.model.Rider
import co.meldelia.core.extension.parseTimestamp
import java.text.SimpleDateFormat
import java.util.Locale
import co.meldelia.api.model.Rider as ApiRider

/**
 * The user's travel passes from the API. Each pass loaded also replaces its passenger-type seats in
 * the local database, which observePelviRo reads.
 */
class PelviRoInfoDataSourceImpl(
    private val service: MeldeliaService,
    private val dao: PelviRoInfoDao
) {

    /**
     * Riders are fetched once and shared by every pass in the list. Passes are stored one at a
     * time in the API's order, so a failure partway through leaves the earlier passes stored.
     */
    suspend fun getPelviRosForUser(): List<PelviRoInfo> {
        val riders = ridersOfUser()
        return service.getPelviRoForUser().data.map { store(it, riders) }
    }

    /**
     * A failed HTTP status throws NetworkException before anything is stored. A successful answer
     * with no body throws NullPointerException at the non-null assertion.
     */
    suspend fun getPelviRoInfo(productPurchaseId: String): PelviRoInfo {
        val response = service.getPelviRoInfoByPurchase(productPurchaseId)
        if (!response.raw().isSuccessful) throw NetworkException()
        return store(response.body()!!.data, ridersOfUser())
    }

    /** The account's saved riders (none when the account cannot be read). */
    private suspend fun ridersOfUser(): List<ApiRider> = service.getCurrentUser().body()?.riders.orEmpty()

    /**
     * The delete runs before the insert, so the pass's cached row is replaced and not duplicated.
     */
    private suspend fun store(pass: PelviRoForUser, riders: List<ApiRider>): PelviRoInfo {
        val info = pass.toPelviRoInfo(riders)
        dao.deleteTicket(info.product_purchase_id)
        dao.insert(info.toEntity())
        // Writes one seat row for each passenger-type selection, holding the pass's first purchase
        // id, the seat count, the type id and the rider id.
        dao.insertPassengerTypes(pass.passenger_types_selected.map {
            SelectedPassengerType(0, info.product_purchase_id, it.seats, it.passenger_type_id, it.riderId)
        }.toTypedArray())
        return info
    }

    /**
     * A missing stop id becomes an empty string. The name uses name, then stop_name, then an empty
     * string.
     */
    private fun co.meldelia.api.model.Location.toLocation() =
        Location(stop_id ?: "", latitude, longitude, name ?: stop_name ?: "")

    /**
     * product_purchase_id is a list: its first entry identifies the pass, and first() throws on an
     * empty list. The whole list goes into allPurchaseIds.
     */
    private fun PelviRoForUser.toPelviRoInfo(riders: List<ApiRider>) = PelviRoInfo(
        product_purchase_id = product_purchase_id.first(),
        user_id = user_id,
        pelviRoId = travel_pass.id ?: "",
        title = travel_pass.title ?: "",
        slug = travel_pass.slug ?: "",
        passenger_types_selected = passenger_types_selected,
        totalRides = total_rides,
        remainingRides = remaining_rides,
        origin = origin.firstOrNull()?.toLocation(),
        destination = destination.firstOrNull()?.toLocation(),
        unlimited = unlimited,
        editable = travel_pass.allowEditBooking ?: false,
        returnOnly = false,
        lastPurchasedRides = last_purchased_rides,
        autoTopUpEnabled = store_payment_id != null,
        marketId = market_id,
        fromDate = from_date?.parseTimestamp(),
        toDate = to_date?.parseTimestamp(),
        tierId = tier_id,
        allowMultipleRiders = travel_pass.allowMultipleRiders ?: false,
        allPurchaseIds = product_purchase_id,
        isOneWay = is_one_way,
        isScanToBoard = travel_pass.isScanToBoard,
        productId = travel_pass.id ?: "",
        businessId = travel_pass.business_id ?: "",
        // The riders holding a seat of this pass; the account holder's own entry carries the user's id.
        riders = riders.filter { rider -> passenger_types_selected.any { it.riderId == rider.id } }.map {
            // A birthdate that does not parse as yyyy-MM-dd becomes null and does not fail the
            // pass. For example, "1990-04-02" parses, while "02/04/1990" gives null.
            Rider(it.id, it.name, it.surname, it.birthdate?.let { date ->
                runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) }.getOrNull()
            }, it.id == user_id)
        }
    )

    /**
     * Arguments are positional, so their order must match PelviRoInfoEntity's constructor.
     * passenger_types_selected and riders are left out of the entity.
     */
    private fun PelviRoInfo.toEntity() = PelviRoInfoEntity(
        product_purchase_id, user_id, pelviRoId, title, slug, totalRides, remainingRides, origin, destination,
        unlimited, editable, returnOnly, lastPurchasedRides, autoTopUpEnabled, marketId, fromDate, toDate, tierId,
        allowMultipleRiders, allPurchaseIds, isOneWay, isScanToBoard, productId, businessId
    )
}
