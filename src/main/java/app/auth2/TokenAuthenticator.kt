package app.auth2

import logging.Logger
import app.data.AccountStore
import app.domain.AuthService
import com.ixravik.domain.models.api.response.AuthResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp authenticator that refreshes the access token on an auth challenge and retries the
 * request with it.
 */
class TokenAuthenticator(
    private val authRepository: AuthService,
    private val preferences: AccountStore
) : Authenticator {

    private suspend fun refreshAccessToken(token: String): AuthResponse? {
        Logger.log("Authentication REST refresh token access")
        return try {
            authRepository.refreshAuth(token)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Concurrent challenges on this instance refresh one at a time.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // A lone response ends the loop at 2, and each prior response adds one. The third
            // response in a chain reaches 4.
            var responseCount = 1
            var priorResponse: Response? = response
            do {
                priorResponse = priorResponse?.priorResponse
                responseCount++
            } while (priorResponse != null)
            if (responseCount > 3) {
                // Give up once three responses are already in the chain.
                return@runBlocking null
            }

            // With no stored access token (userName) there is no retry. The value itself is not used further.
            preferences.userName ?: return@runBlocking null
            // The stored refresh token (token, REFRESH_TOKEN_KEY) is what gets passed to refreshAuth.
            val refreshToken = preferences.token ?: return@runBlocking null

            val authResponse = refreshAccessToken(refreshToken)
            val token = authResponse?.accessToken

            if (token == null) {
                return@runBlocking null
            }

            response.request.newBuilder()
                .header(
                    name = "Authorization",
                    value = "Bearer $token",
                ).build()
        }
    }
}
