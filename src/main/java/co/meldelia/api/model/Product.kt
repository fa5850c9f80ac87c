package co.meldelia.api.model

import com.google.gson.annotations.SerializedName

/**
 * A bookable page. Open, so Gson can build a plain Product for an unknown page_type.
 */
open class Product : Page() {
    @SerializedName("concessions")
    var concessions: List<Concession>? = null

    @SerializedName("tags")
    var tags: List<Tag>? = null

    @SerializedName("allow_multiple_riders")
    var allowMultipleRiders: Boolean? = null

    @SerializedName("business_id")
    var business_id: String? = null

    @SerializedName("is_shuttle")
    var isShuttle: Boolean = false

    @SerializedName("is_scan_to_board")
    var isScanToBoard: Boolean = false
}
