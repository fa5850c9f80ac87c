/*
 * Vertical compound control that inflates its own layout, fills the button text, label and label
 * icon from XML attributes, and exposes text and enablement through delegates that write to the
 * button.
 */
package com.example.coreview.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import co.meldelia.consumer.zeeride.R

class SelectionView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    var text: String by SelectionTextDelegate(this)

    /**
     * The initial true is only stored; views change only on assignment.
     */
    var buttonEnabled: Boolean by SelectionButtonEnabledDelegate(true, this)

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_selection_view, this, true)
        isClickable = true
        if (attr != null) {
            // Indices follow the SelectionView styleable's order; missing attributes fall back to
            // R.string.empty or ic_flag.
            with(context.obtainStyledAttributes(attr, R.styleable.SelectionView)) {
                findViewById<TextView>(R.id.btnSelection).text =
                    resources.getText(getResourceId(0, R.string.empty))
                findViewById<TextView>(R.id.tvLabel).text =
                    resources.getText(getResourceId(2, R.string.empty))
                findViewById<TextView>(R.id.tvLabel)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(
                            getResourceId(1, R.drawable.ic_flag),
                            context.theme
                        ), null, null, null
                    )
                // Recycled only after the last attribute read.
                recycle()
            }
        }
    }

}
