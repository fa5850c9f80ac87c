package co.meldelia.core.security

import android.content.Context
import co.meldelia.core.tracking.TrackingService
import java.io.File
import timber.log.Timber

/**
 * Tells whether the device is rooted, by looking for the su binary and the superuser app where
 * rooting tools put them.
 */
object RootDetection {
    private val SU_PATHS = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
    )

    @Suppress("UNUSED_PARAMETER")
    fun isRooted(context: Context, trackingService: TrackingService): Boolean {
        val found = SU_PATHS.firstOrNull { File(it).exists() }
        if (found != null) Timber.w("Root found: $found")
        return found != null
    }
}
