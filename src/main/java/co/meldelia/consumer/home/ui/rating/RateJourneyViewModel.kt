package co.meldelia.consumer.home.ui.rating

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import co.meldelia.consumer.home.domain.usecase.AddCommentUseCase
import co.meldelia.consumer.home.domain.usecase.SendFeedbackUseCase
import co.meldelia.core.data.dao.TravelplanDao
import co.meldelia.core.data.model.TravelPlan
import co.meldelia.core.di.AssistedSavedStateViewModelFactory
import co.meldelia.core.viewmodel.BaseViewModel

/**
 * Rating sheet of one travel plan: loads an earlier rating from the local store, then sends a
 * star rating, a report or a comment. The saved state holds the "travelplan" and "state"
 * arguments of RateJourneyFragmentArgs.
 */
class RateJourneyViewModel(
    val savedStateHandle: SavedStateHandle,
    val sendFeedbackUseCase: SendFeedbackUseCase,
    val addCommentUseCase: AddCommentUseCase,
    val travelplanDao: TravelplanDao
) : BaseViewModel() {

    /** The screens of the sheet; kept as an enum so it travels in a Bundle. */
    enum class Nav { RATE, REPORT }

    interface Factory : AssistedSavedStateViewModelFactory<RateJourneyViewModel>

    val travelPlan: TravelPlan = savedStateHandle.get<TravelPlan>("travelplan")!!

    val rating = MutableLiveData<Int?>()
    val comment = MutableLiveData<String?>()
    val isRated = MutableLiveData(false)
    val ratingId = MutableLiveData<String>()
    val done = MutableLiveData<Unit>()
    val screen = MutableLiveData<Nav>()

    init {
        launch { RatingStateLoader(this@RateJourneyViewModel).run() }
    }

    /** The comment typed so far, as sent to the backend. */
    fun commentText(): String = comment.value.orEmpty()

    fun navigate(nav: Nav) {
        screen.postValue(nav)
    }

    fun onRatingSelected(stars: Int) {
        rating.value = stars
    }

    fun onCommentChanged(text: String) {
        comment.value = text
    }

    /**
     * A first rating is sent with its comment; on a plan already rated only the comment is added.
     */
    fun onSendClicked() {
        launch {
            when {
                screen.value == Nav.REPORT -> SendReportAction(this@RateJourneyViewModel).run()
                isRated.value == true && ratingId.value != null -> AddRatingCommentAction(this@RateJourneyViewModel).run()
                else -> SendRatingAction(this@RateJourneyViewModel).run()
            }
        }
    }
}
