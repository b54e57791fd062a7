/*
 * Asks the server to select a lobby and returns its configuration. The GET takes no parameters.
 */
package app.api.service

import com.ixravik.api.models.lake.ApiLakeConfigResponse

import retrofit2.http.GET

interface LakeLobbyService {

    @GET("/api/v1/lobby/select")
    suspend fun selectLobby(): ApiLakeConfigResponse
}
