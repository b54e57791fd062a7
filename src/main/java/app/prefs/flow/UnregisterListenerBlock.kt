/*
 * A function object that, when invoked, unregisters its listener from its SharedPreferences;
 * keyFlow passes it to awaitClose.
 */
package app.prefs.flow

import android.content.SharedPreferences

class UnregisterListenerBlock(
    private val preferences: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
