package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * page_type RECURRING_PRODUCT. The date stays the raw JSON string.
 */
class RecurringProduct : Travel() {
    @SerializedName("last_journey_departure_date")
    var lastJourneyDepartureDate: String? = null

    @SerializedName("booking_deadline_minutes")
    var bookingDeadlineMinutes: Int? = null
}
