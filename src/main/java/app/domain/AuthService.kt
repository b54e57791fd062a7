/*
 * Contract for authentication: fetching a client auth, refreshing from a string, logging in with
 * user name and password, and clearing auth.
 */
package app.domain

import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse

interface AuthService {
    fun clearAuth()

    suspend fun fetchClientAuth(): ClientAuthResponse

    suspend fun refreshAuth(str: String): AuthResponse

    suspend fun loginWithPassword(userNameAndPassRequest: UserNameAndPassRequest): AuthResponse
}
