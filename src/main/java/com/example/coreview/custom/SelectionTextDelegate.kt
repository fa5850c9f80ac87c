/*
 * Property delegate that copies each assigned string into the SelectionView's btnSelection text;
 * its stored value starts empty, whatever the button shows.
 */
package com.example.coreview.custom

import android.widget.TextView
import co.meldelia.consumer.zeeride.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectionTextDelegate(private val view: SelectionView) : ObservableProperty<String>(""){
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        view.apply{
            findViewById<TextView>(R.id.btnSelection).text = newValue
        }
    }
}
