/*
 * Tracks whether the app process is in the foreground by observing ProcessLifecycleOwner, which it
 * registers with on construction. ON_START sets the shared state to true and ON_STOP sets it back
 * to false, with false as the starting value. The same state object is exposed both as
 * appInForegroundFlow and through getFlow.
 */
package com.ixravik.core.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.Flow
import app.alderex.SettingsFetchState

class AppLifecycleHelperImpl : AppLifecycleHelper, LifecycleObserver, workout.support.StateSource {

    private val appInForegroundFlowMFStateFlow = SettingsFetchState.wrapNullable(false)
    override val appInForegroundFlow: Flow<Boolean> = appInForegroundFlowMFStateFlow

    /** The same foreground state, as the StateSource AutoConnectManager reads. */
    override fun getFlow(): kotlinx.coroutines.flow.StateFlow<Boolean> = appInForegroundFlowMFStateFlow

    init {
        // Adding the observer brings it up to the process lifecycle's current state, so an
        // instance created while the app is already started gets ON_START at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun appInStartedState() {
        appInForegroundFlowMFStateFlow.value = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appInStoppedState() {
        appInForegroundFlowMFStateFlow.value = false
    }

}
