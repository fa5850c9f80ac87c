/*
 * Turns each incoming Firebase message that has a notification payload into a system notification
 * that opens EntryActivity. Data-only messages are only logged. Any action_url data value is
 * passed along as an extra under the same key. One random number serves as both the PendingIntent
 * request code and the notification id. On API 26 and above, the message's channel, or "default",
 * is created before posting.
 */
package co.meldelia.consumer.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import co.meldelia.consumer.ui.EntryActivity
import co.meldelia.consumer.zeeride.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.d("OnMessage received: $message")

        // This value is read from the data map, not the notification. It is used only when a
        // notification payload is present.
        val actionUrl = message.data["action_url"]

        message.notification?.let { notification ->
            val body = notification.body
            Timber.d("Message Notification Body: $body")
            val intent = Intent(this, EntryActivity::class.java)
            // If EntryActivity is already in the task, the activities above it are finished
            // instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            when {
                actionUrl != null -> {
                    val args = Bundle()
                    args.putString("action_url", actionUrl)
                    intent.putExtras(args)
                }
            }
            // ONE_SHOT lets the tap fire the intent only once. IMMUTABLE keeps the extras from
            // being changed by whoever sends it.
            val flags = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            // An equal intent under the same request code would get back the first, still-live
            // PendingIntent with its extras, so each notification's id is its request code.
            val notificationId = (0..100000).random()
            val pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent, flags)

            // Messages that name no channel all share "default".
            val channelId = notification.channelId ?: "default"
            val ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, channelId)


            builder.apply {
                setSmallIcon(R.drawable.ic_z, 1)
                setColor(resources.getColor(R.color.colorPrimary))
                setContentTitle(notification.title)
                setContentText(body)
                setStyle(NotificationCompat.BigTextStyle().bigText(body))
                setAutoCancel(true)
                setSound(ring)
                setContentIntent(pendingIntent)

            }

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // This reuses the request-code number, so each notification is posted under the same
            // id as its PendingIntent.
            notificationManager.notify(notificationId, builder.build())
        }
    }
}
