package com.ixravik.domain.models.settings

/**
 * Suspending request to sync settings, which an implementation may decide to skip.
 */
interface ErgDataSettingsSynchronizer {
    suspend fun trySynchronize()
}
