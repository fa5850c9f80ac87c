/*
 * One day row holding its outbound and return journey states; hasBookableJourney is true when
 * either journey is Bookable.
 */
package co.meldelia.comsumer.travelpasses.ui.viewModel

import java.util.Date

data class DayItem(
    val date: Date,
    val outboundJourney: JourneyItem,
    val returnJourney: JourneyItem,
    val selected: Boolean,
    val day: String
) {
    fun hasBookableJourney(): Boolean {
        return outboundJourney is JourneyItem.Bookable || returnJourney is JourneyItem.Bookable
    }
}
