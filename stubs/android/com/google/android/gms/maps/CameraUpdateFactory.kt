// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.ln
import kotlin.math.max

/** Where the camera is to go. */
class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate(latLng, null)

    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdate(position.target, position.zoom)

    /** Centres on [bounds] with the zoom at which its larger span fills a 256-wide tile (padding ignored). */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate {
        val span = max(
            bounds.northeast.latitude - bounds.southwest.latitude,
            bounds.northeast.longitude - bounds.southwest.longitude
        )
        val zoom = if (span <= 0.0) 15f else (ln(360.0 / span) / ln(2.0)).toFloat().coerceIn(2f, 20f)
        return CameraUpdate(bounds.center, zoom)
    }
}
