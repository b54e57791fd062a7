/*
 * Checks UserTokenInterceptor and ClientTokenAuthenticator on a real OkHttp client against an
 * in-process HTTP server on a free loopback port. The server records each Authorization header it
 * gets. It answers 200 only to "Bearer fresh" and 401 with a Bearer challenge to anything else.
 * Each test reads the recorded headers and the fake service's fetch count to pin down the order of
 * requests and how many token fetches happen. startServer has to run before call, because call
 * reads the server's bound port.
 */
package app.auth2

import app.data.AccountStore
import app.domain.AuthService
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.api.response.AuthResponse
import com.ixravik.domain.models.api.response.ClientAuthResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** UserTokenInterceptor + ClientTokenAuthenticator wired as ApiClientFactory (kind 0) wires them. */
class UserTokenInterceptorTest {

    /**
     * Only getRefreshToken returns data and getToken returns null, yet the first recorded header
     * is "Bearer expired", so that header is built from this stored value.
     */
    private class FakeAccountStore(private val stored: String) : AccountStore {
        override fun getEmail(): String? = null
        override fun getSessionFlow(): MutableStateFlow<String> = MutableStateFlow("")
        override fun getRefreshToken(): String = stored
        override fun getToken(): String? = null
        override fun getUserName(): String? = null
        override fun isLoggedIn() = true
        override fun logout() {}
        override fun setEmail(value: String?) {}
        override fun setRefreshToken(value: String?) {}
        override fun setToken(value: String?) {}
        override fun setUserName(value: String?) {}
    }

    /**
     * Every fetchClientAuth returns the same token and adds one to fetches. refreshAuth and
     * loginWithPassword throw, so the tests expect only the client-token fetch to be used.
     */
    private class FakeAuthService(private val newToken: String) : AuthService {
        val fetches = AtomicInteger()
        override fun clearAuth() {}
        override suspend fun fetchClientAuth(): ClientAuthResponse {
            fetches.incrementAndGet()
            return ClientAuthResponse(newToken, "bearer", 3600)
        }
        override suspend fun refreshAuth(str: String): AuthResponse = throw UnsupportedOperationException()
        override suspend fun loginWithPassword(userNameAndPassRequest: UserNameAndPassRequest): AuthResponse =
            throw UnsupportedOperationException()
    }

    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's handler adds to it on the server's own thread while the
     * test thread reads it; a request without the header adds null.
     */
    private val seenAuth = Collections.synchronizedList(mutableListOf<String?>())

    @Before
    fun startServer() {
        // Port 0 binds any free port; a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization")
            seenAuth.add(auth)
            val ok = auth == "Bearer fresh"
            // The 401 reply to any other header, including a missing one, is what hands the call
            // to the authenticator.
            if (!ok) exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
            val body = (if (ok) "ok" else "expired").toByteArray()
            // The declared length matches the body, so the client reads exactly those bytes.
            exchange.sendResponseHeaders(if (ok) 200 else 401, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Builds a fresh client for each call, and the timeouts bound a retry loop that never ends.
     * The response is closed by use after its code and body are read.
     */
    private fun call(store: AccountStore, auth: AuthService): Pair<Int, String> {
        val client = OkHttpClient.Builder()
            .addInterceptor(UserTokenInterceptor(store))
            .authenticator(ClientTokenAuthenticator(auth))
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()
        // The context "/" matches any path, so the path only has to look like a real endpoint.
        val url = "http://127.0.0.1:${server.address.port}/v1/users/me"
        client.newCall(Request.Builder().url(url).build()).execute().use {
            return it.code to it.body!!.string()
        }
    }

    @Test
    fun sendsStoredBearerTokenAndRetriesOnceWithFetchedTokenAfter401() {
        val auth = FakeAuthService("fresh")
        val (code, body) = call(FakeAccountStore("expired"), auth)

        assertEquals(200, code)
        assertEquals("ok", body)
        // Trace: "Bearer expired" gets 401, one fetch gives "fresh", and "Bearer fresh" gets 200,
        // so that is two requests and one fetch.
        assertEquals(listOf("Bearer expired", "Bearer fresh"), seenAuth.toList())
        assertEquals(1, auth.fetches.get())
    }

    @Test
    fun givesUpAfterTwoRetriesWhenTheServerKeepsRejecting() {
        val auth = FakeAuthService("still-bad")
        val (code, _) = call(FakeAccountStore("expired"), auth)

        assertEquals(401, code)
        // Trace: expired gets 401, a fetch gives still-bad which gets 401, a second fetch gives
        // still-bad which gets 401 again, and the last 401 is returned. That is three requests and
        // two fetches.
        assertEquals(listOf("Bearer expired", "Bearer still-bad", "Bearer still-bad"), seenAuth.toList())
        assertEquals(2, auth.fetches.get())
    }
}
