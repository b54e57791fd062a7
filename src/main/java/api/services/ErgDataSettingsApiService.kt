/*
 * Implements the settings repository over a remote endpoint. Domain settings are converted to the
 * API model before upload, and every endpoint response is converted back to the domain model.
 */
package api.services

import app.api.service.ErgDataSettingsService
import app.data3.ErgDataSettingsRepository
import app.template.Converter
import com.ixravik.api.models.settings.ErgDataSettingsApiModel
import com.ixravik.domain.models.settings.ErgDataSettings

class ErgDataSettingsApiService(
    private val ergDataSettingsEndpoint: ErgDataSettingsService,
    private val apiToDomainMapper: Converter<ErgDataSettingsApiModel, ErgDataSettings>,
    private val domainToApiMapper: Converter<ErgDataSettings, ErgDataSettingsApiModel>,
) : ErgDataSettingsRepository {

    override suspend fun saveErgDataSettings(settings: ErgDataSettings): ErgDataSettings {
        val uploadResponse = ergDataSettingsEndpoint.updateErgDataSettings(domainToApiMapper.convert(settings))
        // The returned settings come from the upload response, not from the argument passed in.
        return apiToDomainMapper.convert(uploadResponse)
    }

    override suspend fun loadErgDataSettings(): ErgDataSettings? {
        // A null response yields null without calling the mapper.
        return ergDataSettingsEndpoint.getErgDataSettings()?.run(apiToDomainMapper::convert)
    }
}
