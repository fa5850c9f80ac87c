// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which needs Google Play
// services and cannot run here: a renderer stand-in that records camera, markers and style and shows
// them as a plain view. It keeps only the members this app calls.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var title: String? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(title: String?) = apply { this.title = title }
}

/** A marker on the map; [tag] is free for the app. */
class Marker internal constructor(
    val id: String,
    var position: LatLng,
    var icon: BitmapDescriptor?,
    var title: String?
) {
    var tag: Any? = null
    internal var removed = false

    fun remove() {
        removed = true
    }
}
