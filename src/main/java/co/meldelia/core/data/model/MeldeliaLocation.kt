/*
 * Holds a serializable latitude and longitude with an accuracy, measures the distance to another
 * location through Android's Location class, and treats two locations as equal only when all three
 * values match.
 */
package co.meldelia.core.data.model

import android.location.Location
import java.io.Serializable

class MeldeliaLocation(val latitude: Double, val longitude: Double, val accuracy: Float = 0.0F) : Serializable {

    /**
     * Copies both coordinates into temporary Location objects and returns their distanceTo result,
     * a Float in metres; accuracy plays no part.
     */
    fun distanceTo(location: MeldeliaLocation) = Location("").apply {
        latitude = this@MeldeliaLocation.latitude
        longitude = this@MeldeliaLocation.longitude
    }.distanceTo(
        Location("").apply {
            latitude = location.latitude
            longitude = location.longitude
        }
    )

    /**
     * Latitude comes first, joined by a comma with no space, as in "52.5,13.4".
     */
    fun toCoordinateString(): String {
        return arrayOf(latitude, longitude).joinToString(",")
    }

    override fun toString(): String {
        return "MeldeliaLocation(lat=$latitude, lon=$longitude, accuracy=$accuracy)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeldeliaLocation) return false

        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        // Accuracy counts too, so the same point with a different accuracy is not equal.
        if (accuracy.compareTo(other.accuracy) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + accuracy.hashCode()
        return result
    }
}
