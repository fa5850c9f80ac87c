package co.meldelia.core.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The system notifications of the app, behind one object so that the user's are cleared at logout.
 */
class NotificationManagerWrapper(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    /** Removes every notification the app shows. */
    fun cancelAll() {
        manager.cancelAll()
    }

    /** True when the user lets the app show notifications. */
    fun areNotificationsEnabled(): Boolean = manager.areNotificationsEnabled()
}
