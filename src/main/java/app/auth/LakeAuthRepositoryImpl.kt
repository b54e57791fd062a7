/*
 * Stores and reads a session token in the account store's email field; clearSession loads settings
 * and saves their token there when they are a LakeAuthResponse.
 */
package app.auth

import app.data.AccountStore
import app.domain.SessionStore
import app.data3.SettingsProvider
import com.ixravik.domain.models.api.lake.LakeAuthResponse

class LakeAuthRepositoryImpl(
    private val lakeAuthorizationService: SettingsProvider,
    private val authorizationPreferences: AccountStore,
) : SessionStore {

    override fun getSessionToken(): String? {
        val token = authorizationPreferences.getEmail()
        return token
    }

    override suspend fun clearSession() {
        // Any failure, including a failed cast, is swallowed, leaving the stored value unchanged.
        runCatching {
            lakeAuthorizationService.loadSettings() as LakeAuthResponse
        }.onSuccess {
            authorizationPreferences.setEmail(it.token)
        }
    }
}
