/*
 * Turns the shared booking state into LiveData for the tier purchase screen: flags that enable
 * drop-off and passenger selection, a flag for the no-options notice, and the list of purchasable
 * tiers. The tier list is rebuilt only when the route, times, passengers or tiers change. For each
 * tier it runs one price calculation and keeps the ones that succeed. toPresentation then merges
 * those prices with the stop prices into display models sorted by price. Every output is derived
 * from the state of the passed BookingViewModel.
 */
package co.meldelia.booking.ui

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import co.meldelia.api.model.PelviRoPrice
import co.meldelia.booking.domain.model.BookingJourneyStop
import co.meldelia.booking.domain.model.TierDomain
import co.meldelia.booking.domain.model.hasSelectedPassengers
import co.meldelia.booking.domain.usecase.CalculatePelviRoPriceUseCase
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.Product
import co.meldelia.core.extension.formatMoney
import co.meldelia.core.extension.toMoney
import co.meldelia.core.viewmodel.BaseViewModel
import java.math.RoundingMode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import timber.log.Timber

open class PelviRoBookingViewModel(
    private val applicationContext: Context,
    val product: Product,
    bookingViewModel: BookingViewModel,
    private val calculatePelviRoPrice: CalculatePelviRoPriceUseCase
) : BaseViewModel() {
    val bookingSource = bookingViewModel.bookingStateInput
    val bookingState = bookingViewModel.bookingState

    /**
     * Drop-off can be chosen only once a pick-up stop is set.
     */
    val dropOffSelectionEnabled = bookingState.map { it.outboundPickUpStop != null }

    /**
     * True only when both stops and passengers are set but no tiers are offered; a null tier list
     * counts as empty.
     */
    val noPurchaseOptionsVisible = bookingState.map {
        it.selectableTiers.isNullOrEmpty()
                && it.outboundPickUpStop != null
                && it.outboundDropOffStop != null
                && it.selectedPassengerTypes.hasSelectedPassengers()
    }

    /**
     * Scan-to-board products allow passenger choice before any stop is picked, while others need
     * both stops.
     */
    val passengerSelectionEnabled = bookingState.map {
        (it.outboundDropOffStop != null && it.outboundPickUpStop != null) || product.isScanToBoard
    }

    // Tiers are only rebuilt when one of the compared state fields changes.
    val selectableTiers =
        bookingState.asFlow().distinctUntilChanged { old, new ->
            old.selectableTiers == new.selectableTiers
                    && old.outboundPickUpStop == new.outboundPickUpStop
                    && old.outboundDropOffStop == new.outboundDropOffStop
                    && old.outboundPickUpTime == new.outboundPickUpTime
                    && old.returnPickUpTime == new.returnPickUpTime
                    && old.returnDropOffStop == new.returnDropOffStop
                    && old.selectedPassengerTypes == new.selectedPassengerTypes
        }.mapLatest {
            // Holds one price per tier whose calculation succeeded, so it can be shorter than the
            // tier list.
            val prices = ArrayList<PelviRoPrice>()

            // With no tiers, no price calls are made and the screen gets an empty list.
            if (it.selectableTiers.isNullOrEmpty()) {
                return@mapLatest emptyList<TierPresentationModel>()
            }


            // Each tier gets its own calculation with the same journey and passenger data,
            // differing only in tierId; a failure is logged and that tier is skipped.
            it.selectableTiers!!.forEach { tier ->

                calculatePelviRoPrice.execute(
                    it.outboundPickUpTime?.id,
                    it.outboundDropOffStop?.id,
                    it.returnPickUpTime?.id,
                    it.returnDropOffStop?.id,
                    it.selectedPassengerTypes!!,
                    tierId = tier.id
                ).onSuccess {
                    prices.add(it)
                }.onFailure {
                    Timber.w(it.toString())
                }
            }

            // Only successful prices reach toPresentation, which matches them to tiers by tierId.
            applicationContext.toPresentation(
                it.selectableTiers!!,
                it.outboundPickUpStop,
                it.outboundDropOffStop,
                product.isScanToBoard,
                prices
            )
        }.asLiveData()


}

/**
 * Builds one display model per domain tier and orders them by price; sortedBy puts tiers with a
 * null price before all priced ones.
 */
private fun Context.toPresentation(
    tiers: List<TierDomain>,
    pickUpStop: BookingJourneyStop?,
    dropOffStop: BookingJourneyStop?,
    scanToBoard: Boolean,
    prices: List<PelviRoPrice>,
): List<TierPresentationModel> {
    return tiers.map { tier ->

        // Scan-to-board products use the calculated tier price, others the pick-up stop's one-way price.
        val price = if (!scanToBoard) {
            // Takes the first one-way price listed for the selected pick-up stop on this tier; it
            // is null if the stop is absent or has no prices.
            tier.pickUpStops.firstOrNull { it.stopId == pickUpStop?.stopId }?.prices?.firstOrNull()?.onWayPrice
        } else {
            // Null when no calculated price carries this tier's id.
            prices.firstOrNull {
                it.tierId == tier.id
            }?.price
        }
        // Only one-way tiers get a text naming the pick-up and drop-off stops.
        val additionalInfo = if (tier.isOneWay) {
            getString(R.string.booking_one_way_info, pickUpStop?.name, dropOffStop?.name)

        } else {
            null
        }

        // Divides the price by the ride count with half-up rounding, so 10.00 over 3 rides gives
        // 3.33 in a two-decimal currency; it stays null when there is no price or the ride count
        // is missing or zero, so no division by zero occurs.
        val pricePerRide = if (price != null && tier.numberOfOneWayRides != null && tier.numberOfOneWayRides != 0L) {
            formatMoney(
                price.currencyCode,
                price.toMoney().dividedBy(tier.numberOfOneWayRides!!, RoundingMode.HALF_UP)
            )
        } else {
            null
        }
        // Fractions always come from the calculated price for this tier, even when the shown price
        // came from the pick-up stop.
        val fractionatedPriceList = prices.firstOrNull { it.tierId == tier.id }?.fractionList
        TierPresentationModel(
            id = tier.id,
            title = tier.title,
            description = tier.description,
            price = price,
            pricePerRide = pricePerRide,
            expirationDate = tier.toDate,
            unlimited = tier.unlimitedRides,
            fractionatedPriceList = fractionatedPriceList,
            additionalInfo = additionalInfo,
        )

    }.sortedBy { it.price?.toMoney() }
}
