package co.meldelia.core.data.model

import co.meldelia.api.model.response.SelectedPassengerTypes
import co.meldelia.core.domain.model.RepurchaseOption
import java.util.Date

/**
 * repurchaseOptionList defaults to empty so it can be omitted. It and passenger_types_selected
 * have no column in PelviRoInfoEntity.
 */
data class PelviRoInfo(
    val product_purchase_id: String,
    val user_id: String,
    val pelviRoId: String,
    val title: String,
    val slug: String,
    val passenger_types_selected: List<SelectedPassengerTypes>,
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
    val allowMultipleRiders: Boolean,
    val allPurchaseIds: List<Any>,
    val isOneWay: Boolean,
    val isScanToBoard: Boolean,
    val productId: String,
    val repurchaseOptionList: List<RepurchaseOption> = listOf(),
    val businessId: String,
    /** The riders of the account holding seats on the pass (filled when the pass is loaded). */
    val riders: List<Rider> = listOf()
) {
    /** The seats bought on the pass, over all passenger types. */
    val quantity: Int
        get() = passenger_types_selected.sumOf { it.seats }

    /**
     * Never null: empty when there is no destination.
     */
    val destinationName: String
        get() {
            return destination?.name ?: ""
        }

    /**
     * Never null: empty when there is no origin.
     */
    val originName: String
        get() {
            return origin?.name ?: ""
        }
}
