package co.meldelia.ui.components

import androidx.annotation.StringRes

/**
 * Content of a MeldeliaBottomSheet: a title and a message, each given as text or as a string
 * resource (the text wins when both are set), and the action buttons in display order.
 */
data class BottomSheetData(
    val title: String? = null,
    @StringRes val titleRes: Int = 0,
    val message: String? = null,
    @StringRes val messageRes: Int = 0,
    val actions: List<BottomSheetAction> = emptyList(),
)

/**
 * One button of a bottom sheet; options choose its primary or negative look.
 */
data class BottomSheetAction(
    @StringRes val labelRes: Int,
    val options: ButtonOptions = ButtonOptions(),
    val onClick: () -> Unit = {},
)
