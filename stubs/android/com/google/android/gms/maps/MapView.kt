// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Shows the map as a plain square grid: each marker a dot around the camera target, with the
 * camera written in a corner.
 */
class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val map = GoogleMap { invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0))
    }

    /** Hands over the map; it is ready at once. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        callback.onMapReady(map)
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onLowMemory() {}
    fun onSaveInstanceState(outState: Bundle) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val camera = map.cameraPosition
        // Degrees per pixel halve with every zoom step, as on a web map.
        val scale = 256.0 * Math.pow(2.0, camera.zoom.toDouble()) / 360.0
        paint.color = Color.rgb(0x0D, 0x47, 0xA1)
        for (marker in map.markers) {
            val x = width / 2f + ((marker.position.longitude - camera.target.longitude) * scale).toFloat()
            val y = height / 2f - ((marker.position.latitude - camera.target.latitude) * scale).toFloat()
            canvas.drawCircle(x, y, 12f, paint)
        }
        paint.color = Color.DKGRAY
        paint.textSize = 28f
        canvas.drawText(
            "%.4f, %.4f z%.0f".format(camera.target.latitude, camera.target.longitude, camera.zoom),
            16f, height - 16f, paint
        )
    }
}
