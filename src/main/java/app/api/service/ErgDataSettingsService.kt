/*
 * Reads and replaces the current user's ErgData settings at one path. The POST sends the whole
 * model and returns the model the server answers with.
 */
package app.api.service

import com.ixravik.api.models.settings.ErgDataSettingsApiModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ErgDataSettingsService {

    @GET("/api/users/me/ergdata")
    suspend fun getErgDataSettings(): ErgDataSettingsApiModel

    @POST("/api/users/me/ergdata")
    suspend fun updateErgDataSettings(@Body settings: ErgDataSettingsApiModel): ErgDataSettingsApiModel

}
