/*
 * Sends client-credential, refresh-token and password requests to the authorization endpoint,
 * copying each request's fields into named endpoint parameters. authenticateClient and
 * loginWithPassword return the endpoint's reply through runWithErrorReporting, so their failures
 * surface as exceptions to the caller. refreshToken instead packs every outcome into a Result and
 * sorts HTTP failures into two exception kinds.
 */
package api.services

import api.service.BaseRemoteDataSource
import app.api.service.AuthService as AuthorizationEndpoint
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.api.requests.AuthRefreshTokenRequest
import com.ixravik.domain.models.api.requests.ClientCredentialRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse
import app.data3.AuthService
import workout.support.AnalyticsListener
import java.util.concurrent.CancellationException

class AuthorizationServiceImpl(
    override val analyticsHelper: AnalyticsListener,
    private val authorizationEndpoint: AuthorizationEndpoint,
    moshi: Moshi,
) : AuthService, BaseRemoteDataSource(moshi) {
    /**
     * HTTP status that makes refreshToken fail with RefreshTokenUnauthorizedException instead of
     * RefreshTokenOtherException.
     */
    private val unauthorizedStatusCode = 401

    override suspend fun authenticateClient(request: ClientCredentialRequest): ClientAuthResponse = runWithErrorReporting {
        authorizationEndpoint.requestClientToken(
            clientId = request.clientId,
            clientSecret = request.clientSecret,
            grantType = request.grantType,
            scope = request.scope,
        )
    }

    /**
     * runCatching turns any throwable into Result.failure, including exceptions escaping
     * runWithErrorReporting and those thrown below.
     */
    override suspend fun refreshToken(request: AuthRefreshTokenRequest): Result<AuthResponse> = runCatching {
        val response = runWithErrorReporting {
            authorizationEndpoint.refreshAccessToken(
                clientId = request.clientId,
                clientSecret = request.clientSecret,
                grantType = request.grantType,
                scope = request.scope,
                refreshToken = request.refreshToken
            )
        }
        // a() tells whether the call succeeded, b is the parsed body and a.y the raw HTTP status code
        val body = response.body()
        // Both checks must pass, so a 200 reply with a null body still goes to the else branch and
        // ends as RefreshTokenOtherException.
        if (response.isSuccessful && body != null) {
            body
        } else {
            // Only 401 is singled out; 403 or 500, for example, fall through to
            // RefreshTokenOtherException.
            if (response.raw().code == unauthorizedStatusCode) {
                throw RefreshTokenUnauthorizedException.INSTANCE
            } else {
                throw RefreshTokenOtherException.INSTANCE
            }
        }
    }.onFailure {
        // Cancellation keeps propagating instead of ending up in the result
        if (it is CancellationException) throw it
    }

    override suspend fun loginWithPassword(request: AuthPasswordRequest): AuthResponse = runWithErrorReporting {
        authorizationEndpoint.passwordLogin(
            clientId = request.clientId,
            clientSecret = request.clientSecret,
            grantType = request.grantType,
            scope = request.scope,
            username = request.username,
            password = request.password,
        )
    }


}
