package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.EligibleJourneyItem
import co.meldelia.core.viewmodel.BaseViewModel
import com.example.coreview.extensions.mapToMediator

class SelectJourneyViewModel(
    val eligibleJourneys: List<EligibleJourneyItem>,
    val locationName: String,
    val selectedJourney: MediatorLiveData<EligibleJourneyItem?>,
    errorMessageLiveData: MutableLiveData<String>,
    private val outbound: Boolean,
    isSelectionRequired: Boolean
) : BaseViewModel() {

    val journeyErrorMessage: LiveData<String> = errorMessageLiveData

    /** True for the outbound leg, false for the return leg. */
    val isOutbound: Boolean get() = outbound

    // True when some journey can be opted into and the booked one (if any) can be opted out of
    val selectedItemInvalid: Boolean = eligibleJourneys.isNotEmpty() && eligibleJourneys.any { it.canOptIn } &&
            eligibleJourneys.firstOrNull { it.booked }.let { it == null || it.canOptOut }

    /**
     * Selection is required only when the caller asks for it and a booked journey can still be
     * opted out of.
     */
    val isSelectionRequired: Boolean = isSelectionRequired &&
                eligibleJourneys.any { it.canOptOut && it.booked }

    val imageState = mapToMediator(
        selectedJourney,
        ::imageStateOf
    )

    init {
        // The initial image state follows the current selection, as the mapping does.
        imageState.postValue(imageStateOf(selectedJourney.value))
    }

    private fun imageStateOf(journey: EligibleJourneyItem?): IntArray =
        // A negated attr marks that state as off: booked tracks whether a journey is selected, and
        // outbound comes from the constructor flag.
        intArrayOf(
            if (journey != null) R.attr.booked else -R.attr.booked,
            if (outbound) R.attr.outbound else -R.attr.outbound
        )
}
