/*
 * Runs a bound Android service that can put itself in the foreground with a high-priority
 * notification whose tap reopens the main screen. onCreate asks the application, cast to
 * ServiceBindingProvider, to provide the service component. It then fills intentResolvers with one
 * entry, so startForegroundNotification only works after onCreate. Bound clients reach the service
 * instance through ServiceBinder. The service stops itself when its task is removed.
 */
package com.ixravik.featureworkoutscreens.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.observers.MainActivityIntentFactoryProvider
import com.ixravik.ergdata.R
import app.provider2.ServiceBindingProvider
import java.util.Collections
import javax.inject.Provider
import logging.Logger
import navigation.intents.IntentFactory
import navigation.intents.NavigationKey

class AldeRexService : Service() {
    private val binder = ServiceBinder()

    /**
     * Lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentResolvers: Map<Class<out NavigationKey>, @JvmSuppressWildcards Provider<IntentFactory<*>>>

    fun startForegroundNotification() {
        // A null lookup, or a provider whose result is not an IntentFactory, ends in
        // IllegalStateException instead of a notification without a tap target.
        val intentResolver = intentResolvers[NavigationKey.SingletonNavigationKey::class.java]?.get() as? IntentFactory<NavigationKey.SingletonNavigationKey>
            ?: throw IllegalStateException("no main activity key")

        val pendingIntent = intentResolver.createIntent(this, NavigationKey.SingletonNavigationKey.instance)

        // Assigning flags replaces any the factory set; NEW_TASK is required to start an activity
        // from a service context.
        pendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras, and
        // FLAG_IMMUTABLE stops receivers from changing the wrapped intent.
        val intent =
            PendingIntent.getActivity(this, 0, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, "CONCEPT2_WORKOUT_NOTIFICATION_CHANNEL")
            .setContentTitle(getString(R.string.workout_notification_title))
            .setContentText(getString(R.string.workout_notification_message))
            .setSmallIcon(R.drawable.ic_workout_notification)
            .setColor(getColor(R.color.colorPrimaryDark))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(intent)
            .setAutoCancel(false)
            .build()

        startForeground(111, notification)
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        (application as ServiceBindingProvider)
            .provideServiceComponent(this)
        // singletonMap is immutable, so the main activity key is the only one
        // startForegroundNotification can resolve.
        intentResolvers = Collections.singletonMap(
            NavigationKey.SingletonNavigationKey::class.java,
            MainActivityIntentFactoryProvider.InstanceHolder.INSTANCE as Provider<IntentFactory<*>>
        )
    }

    override fun onDestroy() {
        Logger.logError("service onDestroy")
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Ends the service when the user removes the app's task, for example by swiping it from
        // recents.
        stopSelf()
    }

    inner class ServiceBinder : Binder() {
        /** The bound service, for the workout screens that start its foreground notification. */
        val service: AldeRexService get() = this@AldeRexService
    }

    companion object {
        private const val requestCode = 0
    }
}
