/*
 * Feeds RemoteMessage objects straight into NotificationService.onMessageReceived and inspects
 * what Robolectric's shadow of NotificationManager recorded. message() builds the bundle a push
 * would carry: the notification keys only when notification is true, and the action_url extra in
 * every case. The tests check the channel, title and text of the posted notification, and read
 * where a tap leads from the Intent saved inside its content PendingIntent.
 */
package co.meldelia.consumer.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import co.meldelia.consumer.ui.EntryActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message through the app's messaging service: what the user sees and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    /**
     * Robolectric creates the service through its lifecycle, which gives it a context to post
     * notifications from.
     */
    private val service = Robolectric.buildService(NotificationService::class.java).create().get()
    private val notifications = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    )

    /**
     * RemoteMessage reads its notification fields from the gcm.n keys; with notification false
     * only action_url is set, which makes the message data-only.
     */
    private fun message(notification: Boolean, url: String = "https://app.example/rides/42", channel: String? = "rides") =
        RemoteMessage(Bundle().apply {
            if (notification) {
                putString("gcm.n.e", "1")
                putString("gcm.n.title", "Your ride")
                putString("gcm.n.body", "The bus is two stops away")
                // With a null channel no channel key is written at all, rather than an empty one.
                channel?.let { putString("gcm.n.android_channel_id", it) }
            }
            putString("action_url", url)
        })

    @Test
    fun pushMessageShowsNotificationThatOpensEntryWithItsActionUrl() {
        service.onMessageReceived(message(notification = true))

        val shown = notifications.allNotifications.single()
        assertEquals("rides", shown.channelId)
        // The rides channel must also exist on the manager, not only be named on the notification.
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!.getNotificationChannel("rides"))
        assertEquals("Your ride", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("The bus is two stops away", shown.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the Intent the PendingIntent wraps, as recorded by Robolectric.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(EntryActivity::class.java.name, tap.component!!.className)
        assertEquals("https://app.example/rides/42", tap.getStringExtra("action_url"))

        // A second notification (without a channel) opens its own url, not the first one's.
        service.onMessageReceived(message(notification = true, url = "https://app.example/rides/43", channel = null))
        // A notification sent without a channel id is posted on the channel named default; single
        // picks it out from the two now shown.
        val second = notifications.allNotifications.single { it.channelId == "default" }
        assertEquals("https://app.example/rides/43", shadowOf(second.contentIntent).savedIntent.getStringExtra("action_url"))
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        service.onMessageReceived(message(notification = false))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
