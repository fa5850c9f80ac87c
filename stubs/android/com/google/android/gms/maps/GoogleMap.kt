// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor(private val onChanged: () -> Unit) {

    private var markerCount = 0
    private val markerList = mutableListOf<Marker>()

    /** The markers on the map now, oldest first. */
    val markers: List<Marker> get() = markerList.filter { !it.removed }

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set

    var isMyLocationEnabled: Boolean = false

    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null

    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.position ?: return null
        val marker = Marker("m" + markerCount++, position, options.icon, options.title)
        markerList.add(marker)
        onChanged()
        return marker
    }

    fun clear() {
        markerList.clear()
        onChanged()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        onChanged()
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    /** What a tap on [marker] does: the app's listener first, then the camera moves to it. */
    fun clickMarker(marker: Marker): Boolean {
        if (markerClickListener?.onMarkerClick(marker) == true) return true
        moveCamera(CameraUpdateFactory.newLatLng(marker.position))
        return false
    }

    /** What a tap on the map away from a marker does. */
    fun clickMap(latLng: LatLng) {
        mapClickListener?.onMapClick(latLng)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }
}
