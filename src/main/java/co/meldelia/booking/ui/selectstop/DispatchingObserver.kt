/*
 * Implements a single LiveData Observer whose onChanged behaviour is picked by the integer action,
 * which is fixed when the object is built. Action 0 redraws the select-stop map markers, the
 * bottom details panel, the select button and the stop list from one StopSelectionState. Action 1
 * resolves an int error code into an error message on a text input layout. Any other action wraps
 * another observer and forwards a value only when the SingleLiveEvent has a pending flag set.
 */
package co.meldelia.booking.ui.selectstop

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import co.meldelia.comsumer.travelpasses.ui.view.SelectJourneyView
import co.meldelia.consumer.zeeride.R
import co.meldelia.core.livedata.SingleLiveEvent
import com.example.coreview.errors.getErrorMessage
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textfield.TextInputLayout

/** LiveData observers, chosen by [action]. */
class DispatchingObserver(
    val target: Any,
    val action: Int,
    val extra: Any
) : Observer<Any?> {
    /**
     * Each branch casts target, extra and value to its own types, so a wrong combination throws
     * ClassCastException on the first emission.
     */
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                val fragment: SelectStopFragment = target as SelectStopFragment
                val googleMap: GoogleMap = extra as GoogleMap
                val state: StopSelectionState = value as StopSelectionState
                // The state's listTitle is used as a string resource id.
                fragment.binding.stopsTitle.setText(fragment.getString(state.listTitle))
                val stops = state.stops
                val selectedStop = state.selectedStop
                val focusedStop = state.focusedStop
                // Markers from the previous emission are removed before new ones are added.
                for (oldMarker in fragment.markerStops.keys) {
                    oldMarker.remove()
                }
                // After clearing, markerStops holds only markers from this emission, so looking up
                // a tapped marker always finds a current stop.
                fragment.markerStops.clear()
                for (stop in stops) {
                    val location = stop.location
                    val position = LatLng(location.latitude, location.longitude)
                    // Selected beats focused: if stop 7 is both selected and focused, it gets
                    // ic_marker_selected, and any stop matching neither gets the default icon.
                    val icon = if (stop.id == selectedStop?.id) {
                        R.drawable.ic_marker_selected
                    } else if (stop.id == focusedStop?.id) {
                        R.drawable.ic_marker_dark_blue
                    } else {
                        R.drawable.ic_marker_default
                    }
                    val descriptor = BitmapDescriptorFactory.fromResource(icon)
                    val options = MarkerOptions().position(position).icon(descriptor)
                    val marker = googleMap.addMarker(options)!!
                    fragment.markerStops[marker] = stop
                    // The stop is stored both as the map key's value and on the marker's tag, so
                    // either lookup works.
                    marker.tag = stop
                }
                // Focused also wins here: a focused stop shows the select button with no icon, a
                // merely selected one adds a white check icon, and with neither the details panel
                // is hidden.
                if (focusedStop != null) {
                    fragment.focusOnStop(focusedStop)
                    fragment.binding.buttonLayout.selectButton.setText(fragment.getString(R.string.select_stop_button_select_stop))
                    fragment.binding.buttonLayout.selectButton.setIcon(null)
                    fragment.showStopDetails(focusedStop)
                } else if (selectedStop != null) {
                    fragment.focusOnStop(selectedStop)
                    fragment.binding.buttonLayout.selectButton.setText(fragment.getString(R.string.select_stop_button_select_stop))
                    fragment.binding.buttonLayout.selectButton.setIcon(
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_check, null)
                    )
                    fragment.binding.buttonLayout.selectButton
                        .setIconTint(ColorStateList.valueOf(fragment.resources.getColor(R.color.white)))
                    fragment.showStopDetails(selectedStop)
                } else {
                    fragment.setStopDetailsVisible(false)
                }
                val adapter = fragment.stopAdapter
                adapter.updateStops(stops)
                // The full data-set refresh redraws every row, so the list always matches the
                // stops just drawn on the map.
                adapter.notifyDataSetChanged()
            }
            1 -> {
                val textLayout: TextInputLayout = target as TextInputLayout
                val selectJourneyView: SelectJourneyView = extra as SelectJourneyView
                val errorCode: Int = value as Int
                // The journey view's context supplies the resources used to turn the code into
                // text.
                val context: Context = selectJourneyView.getContext()
                textLayout.setError(getErrorMessage(errorCode, context))
            }
            else -> {
                val event = target as SingleLiveEvent<*>
                val observer = extra as Observer<Any?>
                // Delivers the value only once per pending event.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        }
    }
}
