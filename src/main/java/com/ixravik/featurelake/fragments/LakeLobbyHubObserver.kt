package com.ixravik.featurelake.fragments

import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * The hub's disconnection while the lobby shows: the lobby goes through the connection screen to
 * reconnect (moved out of app.observers.WorkoutObserver, kind 1).
 */
class LakeLobbyHubObserver(val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        // Inferred from callers: the view model's resource carries the disconnection as
        // Success(true) (HubDisconnectedHandler); its data is the flag.
        val value = (value as Resource<*>).data
        // The value must be a non-null Boolean; false does nothing.
        value as Boolean
        val t = target as LakeLobbyFragment
        if (value) t.navigator.navigateToLakeConnection(false, true)
  }
}
