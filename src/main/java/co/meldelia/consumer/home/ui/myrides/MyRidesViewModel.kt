/*
 * Fills the two My rides lists in one coroutine, upcoming rides first and then past bookings. Each
 * list is posted as presentation models together with a flag that says whether it is empty.
 */
package co.meldelia.consumer.home.ui.myrides

import androidx.lifecycle.MutableLiveData
import co.meldelia.consumer.home.domain.usecase.GetNextRidesUseCase
import co.meldelia.consumer.home.domain.usecase.GetPastBookingsUseCase
import co.meldelia.consumer.home.ui.nextrides.TravelPlanActionManager
import co.meldelia.core.data.model.TravelPlanParent
import co.meldelia.core.presentation.model.BookingPresentationModel
import co.meldelia.core.presentation.model.toPresentationModels
import co.meldelia.core.util.Result
import co.meldelia.core.viewmodel.BaseViewModel

/**
 * Upcoming and completed rides of the My rides tabs; the ride cards' actions go to the shared
 * action manager. A failed load shows the empty state like an empty list does.
 */
class MyRidesViewModel(
    private val getNextRides: GetNextRidesUseCase,
    private val getPastBookings: GetPastBookingsUseCase,
    travelPlanActionManager: TravelPlanActionManager
) : BaseViewModel(), TravelPlanActionManager by travelPlanActionManager {

    val upcomingRides = MutableLiveData<List<BookingPresentationModel>>()
    val completedRides = MutableLiveData<List<BookingPresentationModel>>()
    val isUpcomingEmpty = MutableLiveData<Boolean>()
    val isCompletedEmpty = MutableLiveData<Boolean>()

    /**
     * The first load runs when the view model is built, so fragments that share it see data
     * without calling refresh.
     */
    init {
        refresh()
    }

    fun refresh() {
        launch {
            val upcoming = getNextRides().ridesOrEmpty()
            // postValue is safe off the main thread. The flag is read from the raw list, so three
            // upcoming rides post false.
            upcomingRides.postValue(upcoming.toPresentationModels(false))
            isUpcomingEmpty.postValue(upcoming.isEmpty())
            val completed = getPastBookings().ridesOrEmpty()
            completedRides.postValue(completed.toPresentationModels(true))
            isCompletedEmpty.postValue(completed.isEmpty())
        }
    }

    /**
     * Any result other than Result.Success gives an empty list: Success with two plans gives those
     * two plans, and an error gives none.
     */
    private fun Result<List<TravelPlanParent>>.ridesOrEmpty(): List<TravelPlanParent> =
        (this as? Result.Success)?.data ?: emptyList()
}
