/*
 * Shows a Google Map with a moving current marker and fixed pickup and drop-off markers, and
 * animates the current marker's position and rotation over two seconds. LiveTrackingMapView works
 * out a shortest-turn rotation target and animates latitude, longitude and bearing. It passes the
 * animated location to LaunchCameraPositionBoundsEffect, which moves the camera to frame the
 * markers, and to MarkerInMap, which turns each marker's drawable resource into a map icon. The
 * camera state is saveable and starts centred on the pickup point.
 */
package com.meldelia.livetracking.ui

import android.content.res.Resources
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import co.meldelia.core.domain.model.timeline.Location
import com.example.coreview.extensions.toPx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import kotlin.math.abs

@Composable
fun LiveTrackingMapView(currentMarker: MarkerViewParameters?, pickUpMarker: MarkerViewParameters,dropOffMarker:MarkerViewParameters, bearing: Float, mapStyleRaw: Int) {
  // With no current marker, latitude and longitude fall back to 0f, so the animation heads towards
  // 0,0.
  val currentLatitude = currentMarker?.location?.latitude?.toFloat() ?: 0f
  val currentLongitude = currentMarker?.location?.longitude?.toFloat() ?: 0f
  val fullCircle = 360f
  // Holds the animated bearing from the last bearing change and is updated by the effect below; it
  // is the angle each new turn is measured from.
  var target by remember { mutableFloatStateOf(0f) }
  val absoluteTarget = target % fullCircle
  val absolutePreviousAngle = bearing % fullCircle
  val rotatedLeft = absolutePreviousAngle - absoluteTarget
  val rotatedRight = absoluteTarget - absolutePreviousAngle

  // Brings the raw difference back towards -180..180 by adding or removing one full turn. Example:
  // previous 10 and new bearing 350 give rotatedLeft 340, so tail is -20.
  val tail =
      if (rotatedLeft > 180) {
        rotatedLeft - fullCircle
      } else if (rotatedLeft < -180) {
        rotatedLeft + fullCircle
      } else {
        rotatedLeft
      }

  val head =
      if (rotatedRight > 180) {
        rotatedRight - fullCircle
      } else if (rotatedRight < -180) {
        rotatedRight + fullCircle
      } else {
        rotatedRight
      }

  // Rotate towards the new bearing the shorter way round
  val animationTarget =
      if (abs(tail) < abs(head)) {
        absoluteTarget + tail
      } else {
        absoluteTarget - head
      }

  // Each tween lasts 2000 ms; when a target changes, it animates on from the current animated
  // value.
  val animatedBearing by animateFloatAsState(targetValue = animationTarget, animationSpec = tween(2000), label = "")
  val animatedLatitude by animateFloatAsState(targetValue = currentLatitude, animationSpec = tween(2000), label = "")
  val animatedLongitude by animateFloatAsState(targetValue = currentLongitude, animationSpec = tween(2000), label = "")

  val cameraPositionState =
      rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
          val pickUpPoint = LatLng(pickUpMarker.location.latitude, pickUpMarker.location.longitude)
          // Zoom 15 with no tilt or bearing. Because the state is saveable, this start position is
          // only used when no saved state is restored.
          position = CameraPosition(pickUpPoint, 15f, 0f, 0f)
        }
      }
  // Runs again only when bearing changes, and stores the animated value as it is when the effect
  // starts.
  LaunchedEffect(bearing) { target = animatedBearing }
  val currentMarkerView = currentMarker?.copyWithLocation(Location(animatedLatitude.toDouble(), animatedLongitude.toDouble()))
  LaunchCameraPositionBoundsEffect(cameraPositionState, currentMarkerView, pickUpMarker, dropOffMarker)
  GoogleMap(
      modifier = Modifier.fillMaxSize(),
      cameraPositionState = cameraPositionState,
      uiSettings = MapUiSettings(zoomControlsEnabled = false),
      contentPadding = PaddingValues(bottom = 128.dp),
      properties = MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(LocalContext.current.applicationContext, mapStyleRaw))
  ) {
    // zIndex 1 draws the current marker above pickup and drop-off, which keep the default 0.
    MarkerInMap(currentMarker?.copyWithLocation(Location(animatedLatitude.toDouble(), animatedLongitude.toDouble())), zIndex = 1f, rotation = animatedBearing)
    MarkerInMap(pickUpMarker)
    MarkerInMap(dropOffMarker)
  }
}
@Composable
internal fun LaunchCameraPositionBoundsEffect(
    cameraPositionState: CameraPositionState,
    currentMarkerView: MarkerViewParameters?,
    pickUpMarker: MarkerViewParameters?,
    dropOfMarker: MarkerViewParameters?
) {
  // The constant key means this runs once while the composable stays composed, so later marker
  // moves do not reframe the camera.
  LaunchedEffect("cameraPositionState") {
    val currentMarkerLocation = currentMarkerView?.let {
      val currentLocation = currentMarkerView.location
      currentMarkerView.copyWithLocation(Location(latitude = currentLocation.latitude, longitude = currentLocation.longitude))
    }
    val latLngBounds = LatLngBounds.Builder().apply {
      currentMarkerLocation?.let { include(LatLng(it.location.latitude, it.location.longitude)) }
      // A null pickup or drop-off adds the point 0,0 to the bounds, which widens the framed area.
      include(LatLng(pickUpMarker?.location?.latitude?:0.0, pickUpMarker?.location?.longitude?:0.0))
      include(LatLng(dropOfMarker?.location?.latitude?:0.0, dropOfMarker?.location?.longitude?:0.0))
    }.build()

    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100.toPx()),
        durationMs = Int.MAX_VALUE,
    )
  }
}
@Composable
internal fun MarkerInMap(
    markerParameters: MarkerViewParameters?,
    zIndex: Float = 0f,
    rotation: Float = 0f,
    anchor: Offset = Offset(0.5f, 1.0f),
) {
  val resource = markerParameters?.resource
  // A marker with no drawable resource is not drawn at all.
  if (markerParameters != null && resource != null) {
    val context = LocalContext.current
    val resources = context.resources
    val icon =
        ResourcesCompat.getDrawable(resources, resource, null).let {
          // If the drawable cannot be loaded, this throws instead of drawing the marker without an
          // icon. The bitmap is rebuilt on each recomposition.
          if (it != null) BitmapDescriptorFactory.fromBitmap(it.toBitmap()) else throw Resources.NotFoundException()
        }

    // A new MarkerState on each recomposition places the marker at the latest location. The
    // default anchor (0.5, 1.0) sets the icon's bottom centre on the point.
    Marker(
        state = MarkerState(LatLng(markerParameters.location.latitude, markerParameters.location.longitude)),
        zIndex = zIndex,
        rotation = rotation,
        anchor = anchor,
        icon = icon)
  }
}
