/*
 * Property delegate that, after each assignment, even of an unchanged value, sets the enabled
 * state of both the SelectionView and its btnSelection text view.
 */
package com.example.coreview.custom

import android.widget.TextView
import co.meldelia.consumer.zeeride.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectionButtonEnabledDelegate(initialValue:Boolean ,private val view: SelectionView) : ObservableProperty<Boolean>(initialValue){
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        view.apply{
            findViewById<TextView>(R.id.btnSelection).isEnabled = newValue
            view.isEnabled = newValue
        }
    }
}
