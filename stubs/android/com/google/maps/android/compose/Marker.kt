// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which is not resolvable from the
// registry and needs Google Play services: a renderer stand-in that records the camera, the markers and
// the style and draws them as a plain composable. It keeps only the members this app calls.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

/** The position of one marker. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** A marker as the stand-in map records it. */
class MapMarker internal constructor() {
    var position: LatLng by mutableStateOf(LatLng(0.0, 0.0))
        internal set
    var zIndex: Float by mutableStateOf(0f)
        internal set
    var rotation: Float by mutableStateOf(0f)
        internal set
    var anchor: Offset by mutableStateOf(Offset(0.5f, 1f))
        internal set
    var icon: BitmapDescriptor? by mutableStateOf(null)
        internal set

    override fun toString() = "Marker(${position.latitude}, ${position.longitude}, rotation=$rotation)"
}

/** Puts a marker on the enclosing [GoogleMap]; it leaves the map when it leaves the composition. */
@Composable
fun Marker(
    state: MarkerState = remember { MarkerState() },
    zIndex: Float = 0f,
    rotation: Float = 0f,
    anchor: Offset = Offset(0.5f, 1.0f),
    icon: BitmapDescriptor? = null,
) {
    val markers = LocalMapMarkers.current
    val marker = remember { MapMarker() }
    marker.position = state.position
    marker.zIndex = zIndex
    marker.rotation = rotation
    marker.anchor = anchor
    marker.icon = icon
    DisposableEffect(markers, marker) {
        markers?.add(marker)
        onDispose { markers?.remove(marker) }
    }
}
