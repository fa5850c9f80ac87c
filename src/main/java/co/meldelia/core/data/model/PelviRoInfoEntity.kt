package co.meldelia.core.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One row per product_purchase_id. Location, Date and List fields need Room type converters.
 * allowMultipleRiders is nullable here, unlike PelviRoInfo.
 */
@Entity
data class PelviRoInfoEntity(
    @PrimaryKey val product_purchase_id: String,
    val user_id: String,
    val pelviRoId: String,
    val title: String,
    val slug: String,
    val totalRides: Int,
    val remainingRides: Int,
    val origin: Location?,
    val destination: Location?,
    val unlimited: Boolean,
    val editable: Boolean,
    val returnOnly: Boolean,
    val lastPurchasedRides: Int,
    val autoTopUpEnabled: Boolean,
    val marketId: String,
    val fromDate: Date?,
    val toDate: Date?,
    val tierId: String?,
    val allowMultipleRiders: Boolean?,
    val allPurchaseIds: List<Any>,
    val isOneWay: Boolean,
    val isScanToBoard: Boolean,
    val productId: String,
    val businessId: String
)
