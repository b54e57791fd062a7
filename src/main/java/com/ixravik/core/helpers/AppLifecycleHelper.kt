package com.ixravik.core.helpers

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the app process is in the foreground.
 */
interface AppLifecycleHelper {
    val appInForegroundFlow: Flow<Boolean>
}
