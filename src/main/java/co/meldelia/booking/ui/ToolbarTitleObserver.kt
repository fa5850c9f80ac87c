/*
 * Reapplies the booking fragment's toolbar defaults with each emitted title, passing a null title
 * on unchanged.
 */
package co.meldelia.booking.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.example.coreview.extensions.setupToolbarDefaults

class ToolbarTitleObserver(private val fragment: BookingFragment, private val toolbar: Toolbar) :
    Observer<String?> {
    override fun onChanged(title: String?) {
        fragment.setupToolbarDefaults(toolbar, title)
    }
}
