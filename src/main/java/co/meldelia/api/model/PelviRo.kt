/*
 * Holds the settings of a PelviRo product on top of those inherited from Product. Gson fills each
 * property from the JSON key named in its SerializedName annotation. Every property starts as
 * null, so a key missing from the payload leaves its property null.
 */
package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

class PelviRo : Product() {
    @SerializedName("create_own_page")
    var createOwnPage: Boolean? = null

    @SerializedName("associate_products")
    var associateProducts: List<String>? = null

    @SerializedName("max_number_passengers")
    var maxNumberPassengers: Int? = null

    @SerializedName("allow_edit_booking")
    var allowEditBooking: Boolean? = null

    @SerializedName("opt_out_promo")
    var optOutPromo: Amount? = null

    @SerializedName("auto_journey_optin")
    var autoJourneyOptin: Boolean? = null

    @SerializedName("allow_guests_on_board")
    var allowGuestsOnBoard: Boolean? = null

    @SerializedName("allow_one_way_optin")
    var allowOneWayOptin: Boolean? = null

    @SerializedName("show_departure_time")
    var showDepartureTime: Boolean? = null

    @SerializedName("allow_repurchase")
    var allowRepurchase: Boolean? = null

    @SerializedName("top_up_allowed")
    var topUpAllowed: Boolean? = null

    /**
     * The start, end and end-when values stay as raw JSON strings, and nothing here parses or
     * checks their format.
     */
    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_when")
    var endWhen: String? = null

    @SerializedName("end_date")
    var endDate: String? = null
}
