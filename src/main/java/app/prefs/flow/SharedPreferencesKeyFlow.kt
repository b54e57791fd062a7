/*
 * Sends the key of each SharedPreferences change into the producer's channel, and removes the
 * listener once the channel closes and awaitClose resumes.
 */
package app.prefs.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String?>.keyFlow(preferences: SharedPreferences) {
    val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key: String? ->
            channel.trySend(key)
        }

    preferences.registerOnSharedPreferenceChangeListener(listener)
    awaitClose(UnregisterListenerBlock(preferences, listener))
}
