/*
 * Builds and posts the app's one notification. From Android O it first creates the channel named
 * by the string resources, then posts a notification that opens MainActivity when tapped.
 */
package com.pelrofen.protectvpn.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelrofen.protectvpn.MainActivity
import com.pelrofen.protectvpn.R

object NotificationUtils {

    /**
     * A fixed id, so each new notification replaces the one shown before it.
     */
    private const val NOTIFICATION_ID = 1

    /**
     * Posts a notification on the app's channel; tapping it opens MainActivity.
     */
    fun sendNotification(context: Context, title: String, description: String) {
        val channelId = context.getString(R.string.notification_channel)
        // Channels exist only from Android O; creating one that already exists keeps the user's
        // settings and updates only its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.notification_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { this.description = context.getString(R.string.notification_description) }
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // Request code 0 with the same intent gives the same PendingIntent each time; when
        // targeting Android 12 and later an explicit mutability flag is required.
        val openApp = PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }
}
