/*
 * Declares user-action callbacks over travel plans, exposing a mutable live holder for the current
 * travel plan parent and the tracking service that implementations report events through.
 */
package co.meldelia.consumer.home.ui.nextrides

import androidx.lifecycle.MutableLiveData
import co.meldelia.core.data.model.DomainPage
import co.meldelia.core.data.model.PelviRoInfo
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.tracking.TrackingService

interface TravelPlanActionManager {
    val travelPlans: MutableLiveData<TravelPlanParent>
    val trackingService: TrackingService

    fun onOpenSettingsClicked()
    /**
     * Unlike the other callbacks this one suspends, so callers must invoke it from a coroutine or
     * another suspend function.
     */
    suspend fun onChangeBookingClicked(plan: TravelPlan)
    fun onFindStopClicked()
    fun onPelviRoSelected(pelviRoInfo: PelviRoInfo)
    fun onRideSelected(page: DomainPage)
    fun onTicketClicked(travelPlans: TravelPlanParent)
    fun onSearchRidesClicked()
    fun onLoginClicked()
    fun onTrackClicked(travelPlan: TravelPlan)
    fun onShowAllClicked()

    fun onRateJourney(travelPlan: TravelPlan, isRated: Boolean)
    fun onCommentOnJourney(travelPlan: TravelPlan)
}
