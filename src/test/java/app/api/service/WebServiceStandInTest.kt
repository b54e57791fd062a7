package app.api.service

import api.services.AuthorizationServiceImpl
import app.di4.RetrofitFactory
import app.errors.TypedException
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.ServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener

/** Sign up and log in against the web-service stand-in, through the app's Retrofit wiring (RetrofitFactory kind 0). */
class WebServiceStandInTest {

    private lateinit var server: ErgDataWebService

    @Before
    fun setUp() {
        // Each test gets its own server; the system property then points the app's URLs at it.
        server = ErgDataWebService.start(0)
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun signUpLogInAndWrongPasswordIsRejected() = runBlocking {
        val moshi = RemoteModule().provideMoshi()
        // Unauthenticated; sign-up and login run before a token exists.
        val retrofit = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        val auth = AuthorizationServiceImpl(analytics, retrofit.create(AuthService::class.java), moshi)

        val created = retrofit.create(UserService::class.java).createUser(
            UserApiModel("rower1", "Ada", "Lake", Gender.Female, "s3cret!", "1990-04-01", "ada@example.org", "GB", true)
        )
        // The created user's username comes back in the response data.
        assertEquals("rower1", created.data?.username)

        val tokens = auth.loginWithPassword(AuthPasswordRequest(clientId = "app", clientSecret = "secret", username = "rower1", password = "s3cret!"))
        // Every request through this client gets a Bearer header with the access token from the
        // login.
        val authorized = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val profile = (RetrofitFactory({ authorized }, { moshi }, 0).get() as Retrofit).create(ProfileService::class.java).getProfile()
        // The profile's email matches the one given at sign-up.
        assertEquals("ada@example.org", profile.data?.email)

        // runCatching turns the expected failure into a value, so its type and fields can be
        // checked instead of ending the test.
        val failure = runCatching {
            auth.loginWithPassword(AuthPasswordRequest(clientId = "app", clientSecret = "secret", username = "rower1", password = "wrong"))
        }.exceptionOrNull()
        assertTrue(failure is TypedException)
        // The 401 status and the message both come from the server's reply to the rejected
        // credentials.
        assertEquals(401, (failure as TypedException).code)
        assertEquals("The user credentials were incorrect.", failure.message)
    }
}
