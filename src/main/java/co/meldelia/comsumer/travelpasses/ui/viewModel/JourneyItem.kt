package co.meldelia.comsumer.travelpasses.ui.viewModel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.domain.model.EligibleJourneyItem
import java.util.Date

/**
 * One leg (outbound or return) of a repeat-booking day.
 */
sealed class JourneyItem {
    @get:DrawableRes
    abstract val iconRes: Int

    /** Id of the journey to book, only for a bookable leg. */
    open val journeyId: String? get() = null

    /** When the journey reaches its last stop, only for a bookable leg. */
    open val arrivalAtEndStation: Date? get() = null

    data class Bookable(val journey: EligibleJourneyItem, override val iconRes: Int) : JourneyItem() {
        override val journeyId: String get() = journey.journey_id
        override val arrivalAtEndStation: Date get() = journey.arrivalDate
    }

    data class NoSeats(@StringRes val textRes: Int) : JourneyItem() {
        override val iconRes: Int get() = R.drawable.ic_warning
    }

    data class NotGoing(@StringRes val textRes: Int) : JourneyItem() {
        override val iconRes: Int get() = R.drawable.ic_warning
    }

    object DontShow : JourneyItem() {
        override val iconRes: Int get() = R.drawable.ic_warning
    }
}
