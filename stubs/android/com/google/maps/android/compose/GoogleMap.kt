// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which is not resolvable from the
// registry and needs Google Play services: a renderer stand-in that records the camera, the markers and
// the style and draws them as a plain composable. It keeps only the members this app calls.
package com.google.maps.android.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.pow

internal val LocalMapMarkers = staticCompositionLocalOf<SnapshotStateList<MapMarker>?> { null }

/** What the stand-in map shows now: read by tests and by the map's own description. */
object GoogleMapStandIn {
    /** The markers of the map composed last, lowest zIndex first. */
    var markers: List<MapMarker> = emptyList()
        internal set
    var cameraPosition: com.google.android.gms.maps.model.CameraPosition? = null
        internal set
    var styleJson: String? = null
        internal set
}

/**
 * Draws the map as a plain coloured area: each marker a dot (or its bitmap) around the camera
 * target, turned by its rotation. Its content description names the camera, the markers and
 * whether a style is set.
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = remember { CameraPositionState() },
    contentPadding: PaddingValues = PaddingValues(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    val markers = remember { mutableStateListOf<MapMarker>() }
    val camera = cameraPositionState.position
    val sorted = markers.sortedBy { it.zIndex }
    GoogleMapStandIn.markers = sorted
    GoogleMapStandIn.cameraPosition = camera
    GoogleMapStandIn.styleJson = properties.mapStyleOptions?.json
    val description = "map %.5f,%.5f z%.1f; markers: %s; style: %s".format(
        camera.target.latitude, camera.target.longitude, camera.zoom,
        sorted.joinToString { "%.5f,%.5f".format(it.position.latitude, it.position.longitude) },
        if (properties.mapStyleOptions != null) "custom" else "default"
    )
    Box(
        modifier
            .background(Color(0xFFE8F0E0))
            .testTag("GoogleMap")
            .semantics { contentDescription = description }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // Pixels per degree double with every zoom step, as on a web map.
            val scale = (256.0 * 2.0.pow(camera.zoom.toDouble()) / 360.0).toFloat()
            for (marker in sorted) {
                val point = Offset(
                    size.width / 2 + ((marker.position.longitude - camera.target.longitude) * scale).toFloat(),
                    size.height / 2 - ((marker.position.latitude - camera.target.latitude) * scale).toFloat()
                )
                val bitmap = marker.icon?.bitmap
                rotate(marker.rotation, point) {
                    if (bitmap != null) {
                        drawImage(
                            bitmap.asImageBitmap(),
                            Offset(point.x - bitmap.width * marker.anchor.x, point.y - bitmap.height * marker.anchor.y)
                        )
                    } else {
                        drawCircle(Color(0xFF0D47A1), radius = 12f, center = point)
                    }
                }
            }
        }
        CompositionLocalProvider(LocalMapMarkers provides markers) {
            content()
        }
    }
}
