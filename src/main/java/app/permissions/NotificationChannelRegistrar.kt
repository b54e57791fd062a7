/*
 * Creates a system notification channel for each factory in an injected set, using the platform
 * notification manager.
 */
package app.permissions

import android.app.NotificationManager
import android.content.Context
import workout.support.NotificationChannelProvider

class NotificationChannelRegistrar(
    private val context: Context,
    private val channels: Set<@JvmSuppressWildcards NotificationChannelFactory>
) : NotificationChannelProvider {
    override fun createChannels() {
        val notifications =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are created in the set's iteration order; an exception from any factory stops
        // the remaining ones.
        channels.forEach { factory ->
            notifications.createNotificationChannel(
                factory.createChannel(context)
            )
        }
    }
}
