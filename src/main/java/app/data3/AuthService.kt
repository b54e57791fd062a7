package app.data3

import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.api.requests.AuthRefreshTokenRequest
import com.ixravik.domain.models.api.requests.ClientCredentialRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse

/**
 * Covers three token grants: client credentials, password login and refresh. Refresh delivers a
 * Result wrapping an AuthResponse.
 */
interface AuthService {
    suspend fun authenticateClient(clientCredentialRequest: ClientCredentialRequest): ClientAuthResponse

    suspend fun loginWithPassword(authPasswordRequest: AuthPasswordRequest): AuthResponse

    suspend fun refreshToken(authRefreshTokenRequest: AuthRefreshTokenRequest): Result<AuthResponse>
}
