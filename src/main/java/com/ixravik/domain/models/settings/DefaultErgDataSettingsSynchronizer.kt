/*
 * Limits how often the settings fetcher is called. A fetch runs when the dirty flag is set, when
 * no fetch has yet been recorded, or when the time source has moved past the last recorded time
 * plus the cooldown.
 */
package com.ixravik.domain.models.settings

import com.ixravik.domain.models.Value

import app.data.DirtyFlagStore

import app.domain.ResultFetcher

import app.auth3.DurationSource

private const val SYNC_COOLDOWN_MILLIS = 60 * 60 * 1000

internal class DefaultErgDataSettingsSynchronizer(
    private val ergDataSettingsRepository: ResultFetcher,
    private val systemTimestampProvider: DurationSource,
    private val notifySettingsSyncPreferences: DirtyFlagStore,
) : ErgDataSettingsSynchronizer {

    /**
     * Held only in memory, so each new instance fetches on its first call.
     */
    private var lastSyncTimestampValue: Value<Long> = Value.NoData()

    override suspend fun trySynchronize() {
        if (!shouldSync()) return
        ergDataSettingsRepository.fetchResult()
        // The time is recorded only after fetchResult returns; if it throws, the next call tries
        // again.
        updateLastSyncTimestampValue()
    }

    private fun shouldSync(): Boolean {
        if (notifySettingsSyncPreferences.isDirty()) return true
        val lastSyncTimestampValue = lastSyncTimestampValue
        if (lastSyncTimestampValue !is Value.Data) return true
        val lastSyncTimestamp = lastSyncTimestampValue.data
        // Example: after a sync at 1,000, the next one happens only once the source reports more
        // than 3,601,000; an equal value does not count.
        val synchronizationCooledDown = systemTimestampProvider.getDuration() > lastSyncTimestamp + SYNC_COOLDOWN_MILLIS
        return synchronizationCooledDown
    }

    private fun updateLastSyncTimestampValue() {
        lastSyncTimestampValue = Value.Data(systemTimestampProvider.getDuration())
    }
}
