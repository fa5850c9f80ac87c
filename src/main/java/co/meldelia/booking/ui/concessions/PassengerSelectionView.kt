/*
 * Builds a vertical form with one row per passenger type in the initial PassengerTypes, each row a
 * name label and a horizontal number picker. The pickers are kept in the same order as
 * initial.selectedPassengerTypes, and the types getter pairs them back up by index to rebuild
 * PassengerTypes from the current picker values.
 */
package co.meldelia.booking.ui.concessions

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import co.meldelia.booking.domain.model.PassengerTypes
import com.shawnlin.numberpicker.NumberPicker

/**
 * One row per passenger type: its name and a picker for how many travel (0 to [maxPerType]).
 * [types] reads back the quantities picked.
 */
class PassengerSelectionView(
    context: Context,
    private val initial: PassengerTypes,
    private val maxPerType: Int = 9
) : LinearLayout(context) {

    /**
     * Parallel to initial.selectedPassengerTypes: index i holds the picker for type i, which the
     * types getter depends on.
     */
    private val pickers = mutableListOf<NumberPicker>()

    init {
        orientation = VERTICAL
        // 16dp in pixels; for example, density 2.0 gives 32px. The bottom padding stays 0.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, 0)
        initial.selectedPassengerTypes.forEach { type ->
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            // Width 0 with weight 1 lets the label take all space the picker leaves over.
            row.addView(TextView(context).apply { text = type.name }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val picker = NumberPicker(context).apply {
                minValue = 0
                maxValue = maxPerType
                // Clamps a starting quantity outside the picker range; with the default maxPerType
                // of 9, a stored 12 shows as 9, and types would then read back 9.
                value = type.quantity.coerceIn(0, maxPerType)
                orientation = NumberPicker.HORIZONTAL
            }
            pickers.add(picker)
            row.addView(picker)
            addView(row)
        }
    }

    /** The passenger types with the quantities picked. */
    val types: PassengerTypes
        get() = PassengerTypes(
            initial.selectedPassengerTypes.mapIndexed { index, type -> type.withQuantity(pickers[index].value) }
        )
}
