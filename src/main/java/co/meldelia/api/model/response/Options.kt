/*
 * Carries one flag, read from the JSON key show_help_center.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("show_help_center")
    val showHelpCenter: Boolean,
)
