/*
 * Holds the options for booking a journey: optional outbound and return plans, the eligible
 * journeys for each leg, guest limits, and the product, market and rider identifiers.
 */
package co.meldelia.core.domain.model

import android.os.Parcelable
import co.meldelia.core.data.model.TravelPlan
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JourneyOptions(
    val outboundJourney: TravelPlan?,
    val returnJourney: TravelPlan?,
    val outBoundDropOffName: String,
    val returnDropOffName: String,
    val eligibleReturnJourneys: List<EligibleJourneyItem>,
    val eligibleOutBoundJourneys: List<EligibleJourneyItem>,
    val isEligibleForRepeatBookings: Boolean,
    val isOneWay: Boolean,
    val allowGuestsOnBoard: Boolean,
    val maxNumberOfGuests: Int,
    val productName: String,
    val isReturnOnly: Boolean,
    val date: Date,
    val pelviRoId: String?,
    val riderId: String?,
    val travelPlans: MutableList<TravelPlan>,
    val productPurchaseId: String,
    val marketId: String,
    val selectedSeats: Int,
    val isPelviRo: Boolean,
    val productId: String,
    val bookingDeadlineInMinutes: Int
) : Parcelable {
    /**
     * Return items come first, so two return and three outbound give five items with the return
     * ones at the front.
     */
    val eligibleJourneys = ArrayList(this.eligibleReturnJourneys + this.eligibleOutBoundJourneys)
    /**
     * False only when both legs are null.
     */
    val hasJourney: Boolean = this.outboundJourney != null || this.returnJourney != null
}
