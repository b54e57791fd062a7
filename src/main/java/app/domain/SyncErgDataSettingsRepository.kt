/*
 * Syncs erg data settings between a local store and a remote API on the given dispatcher, and
 * reports the outcome as a Result. The dirty flag picks the direction: when it is set, the cached
 * settings are pushed and the server's reply is cached, and otherwise the server copy is pulled.
 */
package app.domain

import app.data.DirtyFlagStore
import app.data3.ErgDataSettingsRepository
import app.data3.ErgDataSettingsStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SyncErgDataSettingsRepository(
    private val apiService: ErgDataSettingsRepository,
    private val cacheService: ErgDataSettingsStore,
    private val notifySettingsSyncPreferences: DirtyFlagStore,
    private val dispatcher: CoroutineDispatcher
) : ResultFetcher {

    override suspend fun fetchResult(): Result<Unit> {

        return try {
            withContext(dispatcher) {

                if (notifySettingsSyncPreferences.isDirty()) {

                    // Update the API
                    val ergDataSettings = cacheService.read()
                    val ergDataSettingsResponse = apiService.saveErgDataSettings(ergDataSettings)
                    cacheService.write(ergDataSettingsResponse)
                    notifySettingsSyncPreferences.setDirty(false)

                } else {
                    // Pull updates
                    val ergDataSettingsResponse = apiService.loadErgDataSettings()
                    // A null server reply leaves the cache untouched, yet the flag is still
                    // cleared.
                    if (ergDataSettingsResponse != null) {
                        cacheService.write(ergDataSettingsResponse)
                    }
                    notifySettingsSyncPreferences.setDirty(false)
                }
            }

            Result.success(Unit)

        } catch (ex: Throwable) {
            // Any Throwable becomes a failure. If it is thrown before setDirty(false), the flag
            // stays set, so the next call pushes again.
            Result.failure(ex)
        }

    }
}
