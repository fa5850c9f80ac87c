/*
 * Once the map is ready, this stores it on the fragment and routes marker taps to the fragment. It
 * turns on the my-location layer only if the fragment is attached and fine location permission is
 * granted. It then observes the view model's state through a dispatcher bound to this map.
 */
package co.meldelia.booking.ui.selectstop

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class SelectStopMapReadyCallback(private val fragment: SelectStopFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.googleMap = googleMap
        val activity = fragment.activity
        if (activity != null && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.map.isMyLocationEnabled = true
        }
        fragment.map.setOnMarkerClickListener { marker -> fragment.onMarkerClicked(marker) }
        // Tying the observer to the view lifecycle stops updates once the fragment's view is
        // destroyed.
        fragment.viewModel.state.observe(
            fragment.viewLifecycleOwner,
            DispatchingObserver(fragment, 0, googleMap)
        )
    }
}
