/*
 * Retries a request the server rejected by fetching client credentials through AuthService and
 * resending the original request with a Bearer access token. runBlocking holds the calling thread
 * while the suspend fetch runs, and @Synchronized lets only one call per instance proceed at a
 * time. A null return makes OkHttp give up and deliver the rejected response.
 */
package app.auth2

import logging.Logger
import app.domain.AuthService
import com.ixravik.domain.models.api.response.ClientAuthResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ClientTokenAuthenticator(
    private val authRepository: AuthService,
) : Authenticator {

    private suspend fun fetchClientCredentials(): ClientAuthResponse? {
        Logger.log("Authentication REST client createClientCredentials")
        return try {
            authRepository.fetchClientAuth()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // A first rejection with no prior response leaves this at 2, so credentials are
            // fetched; a chain of three responses ends at 4.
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

            val clientAuthResponse = fetchClientCredentials()
            val token = clientAuthResponse?.accessToken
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
