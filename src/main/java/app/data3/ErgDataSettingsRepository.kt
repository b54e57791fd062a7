/*
 * Suspending load and save of erg data settings; loading can return null instead of settings.
 */
package app.data3

import com.ixravik.domain.models.settings.ErgDataSettings

interface ErgDataSettingsRepository {
    suspend fun loadErgDataSettings(): ErgDataSettings?

    suspend fun saveErgDataSettings(ergDataSettings: ErgDataSettings): ErgDataSettings
}
