// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which is not resolvable from the
// registry and needs Google Play services: a renderer stand-in that records the camera, the markers and
// the style and draws them as a plain composable. It keeps only the members this app calls.
package com.google.maps.android.compose

import com.google.android.gms.maps.model.MapStyleOptions

/** Properties of a [GoogleMap]: only the style is used. */
data class MapProperties(val mapStyleOptions: MapStyleOptions? = null)

/** Settings of the map's own controls. */
data class MapUiSettings(val zoomControlsEnabled: Boolean = true)
