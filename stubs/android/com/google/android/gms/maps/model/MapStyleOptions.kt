// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps.model

import android.content.Context

/** A map style: the JSON text of the style, kept as given. */
class MapStyleOptions(val json: String) {

    companion object {
        /** Reads the style JSON from a raw resource (throws Resources.NotFoundException if absent). */
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int): MapStyleOptions =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
