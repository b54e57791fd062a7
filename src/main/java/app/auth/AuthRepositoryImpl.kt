package app.auth

import api.services.RefreshTokenUnauthorizedException
import com.ixravik.domain.models.api.AuthGrantType
import com.ixravik.domain.models.api.AuthScope
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.api.requests.AuthRefreshTokenRequest
import com.ixravik.domain.models.api.requests.ClientCredentialRequest
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.data.AccountStore
import app.domain.AuthService
import app.data3.AuthService as AuthorizationService

class AuthRepositoryImpl(
    private val authorizationService: AuthorizationService,
    private val authorizationPreferences: AccountStore,
    private val crashlytics: FirebaseCrashlytics,
) : AuthService {
    /**
     * Every failure is reported, but only an unauthorized refresh clears the stored session; any
     * other failure leaves stored values untouched. A failure is then thrown to the caller.
     */
    override suspend fun refreshAuth(refreshToken: String): AuthResponse =
        authorizationService.refreshToken(
            AuthRefreshTokenRequest(
                clientId = "YOUR_CLIENT_ID",
                clientSecret = "YOUR_CLIENT_SECRET",
                grantType = AuthGrantType.REFRESH_TOKEN,
                scope = AuthScope.USER_WRITE_RESULT_WRITE,
                refreshToken = refreshToken,
            )
        ).onSuccess {
            authorizationPreferences.setUserName(it.accessToken)
            authorizationPreferences.setToken(it.refreshToken)
        }.onFailure {
            // The cause is wrapped in RefreshTokenException before it is reported.
            crashlytics.recordException(RefreshTokenException(it))
            // A rejected refresh token ends the stored session.
            if (it is RefreshTokenUnauthorizedException) clearAuth()
        }.getOrThrow()

    /**
     * refreshAuth also calls this when the refresh token is rejected.
     */
    override fun clearAuth() {
        authorizationPreferences.logout()
    }

    /**
     * runCatching turns any exception, coroutine cancellation included, into a failed Result;
     * nothing is stored on failure, and the failure is thrown to the caller.
     */
    override suspend fun loginWithPassword(request: UserNameAndPassRequest): AuthResponse =
        runCatching {
            authorizationService.loginWithPassword(
                AuthPasswordRequest(
                    clientId = "YOUR_CLIENT_ID",
                    clientSecret = "YOUR_CLIENT_SECRET",
                    password = request.userPassword,
                    username = request.userName,
                )
            )
        }.onSuccess {
            authorizationPreferences.setUserName(it.accessToken)
            authorizationPreferences.setToken(it.refreshToken)
        }.getOrThrow()

    /**
     * Stored values change only on success; a failure is thrown to the caller.
     */
    override suspend fun fetchClientAuth(): ClientAuthResponse {
        return runCatching {
            authorizationService.authenticateClient(
                ClientCredentialRequest(
                    clientId = "YOUR_CLIENT_ID",
                    clientSecret = "YOUR_CLIENT_SECRET",
                )
            )
        }.onSuccess { authorizationPreferences.setRefreshToken(it.accessToken) }.getOrThrow()
    }
}
