package com.ixravik.featuresettings.main.fragments.preferences

import androidx.lifecycle.Observer

/**
 * Case 4 of the merged observer app.observers.WorkoutObserver, in a class of its own so that
 * SettingsAdditionalPreferencesFragment does not wait on the other cases of that file: once the
 * log-out status arrives, the screen goes back. The value is not read. kind is kept as the merged
 * observer's index.
 */
class LogOutBackObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = target as SettingsAdditionalPreferencesFragment
        t.navigator.navigateBack()
    }
}
