/*
 * Posts a login request with no parameters and returns the parsed auth response.
 */
package app.api.service

import com.ixravik.api.models.lake.ApiLakeAuthResponse

import retrofit2.http.POST

interface LakeLoginService {
    @POST("/api/v1/identity/login")
    suspend fun login(): ApiLakeAuthResponse
}
