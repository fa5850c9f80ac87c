/*
 * Handles travel-plan user actions by logging most calls with Timber, sending analytics for some
 * through the tracking service, then asking the navigator to open a screen, tab or external app.
 * No method keeps state, and travelPlans is never written here. Only the change-booking path
 * suspends, and it branches on the plan's category.
 */
package co.meldelia.consumer.home.ui.nextrides

import androidx.lifecycle.MutableLiveData
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.data.repository.MarketRepository
import co.meldelia.core.domain.usecase.GetEligibleJourneysForProductPurchaseUseCase
import co.meldelia.core.navigation.Navigator
import co.meldelia.core.tracking.Event
import co.meldelia.core.tracking.Property
import co.meldelia.core.tracking.TrackingService
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class TravelPlanActionManagerImpl(
    private val navigator: Navigator,
    override val trackingService: TrackingService,
    private val marketRepository: MarketRepository,
    private val getEligibleJourneysForProductPurchase: GetEligibleJourneysForProductPurchaseUseCase
) : TravelPlanActionManager {

    /**
     * Starts with no value, so observers see nothing until some other code posts a
     * TravelPlanParent.
     */
    override val travelPlans: MutableLiveData<TravelPlanParent> = MutableLiveData()

    override fun onOpenSettingsClicked() {
        Timber.d("onOpenSettingsClicked.")
        navigator.navigateToRoot()
    }

    override suspend fun onChangeBookingClicked(plan: TravelPlan) {

        val pickupStop = plan.pickup
        // Only the exact string RECURRING_PRODUCT takes the eligibility path; any other category,
        // including a different letter case, falls to the email branch.
        val isRecurring = plan.category == "RECURRING_PRODUCT"
        if (isRecurring) {
            // On success the journey options are passed to navigation, while any failure sends the
            // user to the account screen instead.
            getEligibleJourneysForProductPurchase(
                plan,
                pickupStop.stopId,
                plan.dropOff!!.stopId
            )
                .onSuccess { journeyOptions ->
                    navigator.navigateToJourneyOptions(journeyOptions)
                }
                .onFailure {
                    navigator.navigateToAccount()
                }

        } else {
            // Non-recurring plans go to an email app, with the purchase id as the booking
            // reference and the product id as the trip id.
            val nativeTripId = plan.productId
            val bookingId = plan.purchaseId

            navigator.openEmailApp(bookingId, nativeTripId)
        }
    }

    override fun onFindStopClicked() {
        Timber.d("onFindStopClicked.")
        navigator.navigateToHome()
    }

    override fun onPelviRoSelected(pelviRoInfo: PelviRoInfo) {
        Timber.d("onPelviRoSelected")

        trackingService.trackEvent(
            Event.MANAGE_TRAVEL_PASSES_CLICKED, mapOf(
                Property.PRODUCT_ID to pelviRoInfo.productId,
                Property.PRODUCT_NAME to pelviRoInfo.title
            )
        )

        navigator.navigateToNotification(pelviRoInfo.productId, pelviRoInfo.product_purchase_id)
    }

    override fun onRideSelected(page: DomainPage) {

        Timber.d("onRideSelected.")
        trackingService.trackPageView(page)

        navigator.navigateToDomainPage(page)
    }

    override fun onTicketClicked(travelPlans: TravelPlanParent) {
        Timber.d("onTicketClicked.")

        // Only the last plan in the parent's list feeds the event properties, and last() throws on
        // an empty list, so the parent must hold at least one plan.
        val plan = travelPlans.travelPlans.last()

        // A null drop-off still sends the DROPOFF_ID property, with an empty id in place of the
        // missing one.
        trackingService.trackEvent(
            Event.TICKET_OPENED, mapOf(
                Property.PRODUCT_ID to plan.productId,
                Property.PRODUCT_NAME to plan.productName,
                Property.CATEGORY to plan.category,
                Property.PICKUP_ID to plan.pickup.id,
                Property.DROPOFF_ID to (plan.dropOff?.id ?: "")
            )
        )
        navigator.navigateToTravelPlanParent(travelPlans)
    }

    override fun onSearchRidesClicked() {
        Timber.d("onSearchRidesClicked.")
        trackingService.trackEvent(Event.BROWSE_RIDES_CLICKED, null)
        navigator.navigateToHome()
    }

    override fun onLoginClicked() {
        Timber.d("onLoginClicked.")
        navigator.navigateToLogin()
    }

    override fun onTrackClicked(travelPlan: TravelPlan) {
        Timber.d("onTrackClicked.")
        // runBlocking waits for the navigator call to finish before the tracking event is sent, so
        // tracking always follows navigation; the link embeds the plan's vehicle id.
        runBlocking { navigator.navigateToBooking("Track", "https://app.example/t/${travelPlan.vehicleId}") }
        trackingService.trackEvent(Event.TRACKING_LINK_OPEND, null)
    }

    override fun onShowAllClicked() {
        Timber.d("onShowAllClicked.")
        // Switches to the rides tab by its resource id rather than opening a new screen.
        navigator.selectTab(R.id.rides_nav)
    }

    override fun onRateJourney(travelPlan: TravelPlan, isRated: Boolean) {
        Timber.d("onRateJourney.")
        navigator.navigateToTravelPlanDetails(travelPlan, isRated)
    }

    override fun onCommentOnJourney(travelPlan: TravelPlan) {
        Timber.d("onCommentOnJourney.")
        navigator.navigateToTravelPlan(travelPlan)
    }
}
