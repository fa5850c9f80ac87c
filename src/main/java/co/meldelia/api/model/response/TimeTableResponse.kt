/*
 * Wraps the list of TimeStop legs that Gson reads from the JSON key "data".
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class TimeTableResponse(
    @SerializedName("data")
    val data: List<TimeStop>
)
