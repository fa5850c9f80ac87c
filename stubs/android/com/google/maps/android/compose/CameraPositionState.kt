// Stand-in for Maps Compose (com.google.maps.android:maps-compose), which is not resolvable from the
// registry and needs Google Play services: a renderer stand-in that records the camera, the markers and
// the style and draws them as a plain composable. It keeps only the members this app calls.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** Where the camera of a [GoogleMap] looks; the map redraws when [position] changes. */
class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
) {
    var position: CameraPosition by mutableStateOf(position)

    /** Moves the camera at once (the stand-in does not animate; the duration is ignored). */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        move(update)
    }

    fun move(update: CameraUpdate) {
        position = CameraPosition(update.target, update.zoom ?: position.zoom, position.tilt, position.bearing)
    }

    companion object {
        /** Saves the position as plain numbers, so it fits in a Bundle. */
        val Saver: Saver<CameraPositionState, *> = listSaver(
            save = {
                with(it.position) {
                    listOf(target.latitude, target.longitude, zoom.toDouble(), tilt.toDouble(), bearing.toDouble())
                }
            },
            restore = {
                CameraPositionState(
                    CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())
                )
            }
        )
    }
}
