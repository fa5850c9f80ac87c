// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/** Names the image of a marker: a drawable resource id, or a bitmap (resourceId 0). */
class BitmapDescriptor internal constructor(val resourceId: Int, val bitmap: Bitmap? = null)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(0, image)
}
