package com.ixravik.featurelogin

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.UserService
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import java.time.Duration

// The account against the web-service stand-in, through the app's own graph: the user's client
// refreshes an expired token. (The profile's edits, saved on the server and loaded by its form, are
// done by taps in ProfileTabTest.)
@RunWith(HostRunner::class)
class AccountOnStandInTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private val graph get() = FeatureComponent.appComponent as AppComponent

    private fun factory() = ViewModelFactory(AppComponent.viewModelMap(graph))

    // The user's client (AuthorizedClientFactory) meets a 401 for an expired access token: the
    // TokenAuthenticator trades the refresh token once and the call goes again with the new token.
    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        seedUser("rower12", "s3cret!")
        signIn("rower12", "s3cret!")
        val store = graph.authPreferencesProvider.get()
        val expired = store.userName
        val refresh = store.token
        server.expireAccessTokens()

        val client = graph.authorizedClientProvider.get() as OkHttpClient
        client.newCall(Request.Builder().url(server.baseUrl() + "/api/users/me").build()).execute().use { response ->
            assertEquals(200, response.code)
            assertEquals(401, response.priorResponse!!.code)
            assertNull(response.priorResponse!!.priorResponse)
            assertEquals("Bearer $expired", response.priorResponse!!.request.header("Authorization"))
            assertNotEquals(expired, store.userName)
            assertNotEquals(refresh, store.token)
            assertEquals("Bearer ${store.userName}", response.request.header("Authorization"))
        }
    }

    // As LoginFormClickListener does once both fields are filled.
    private fun signIn(user: String, password: String): SignInViewModel {
        graph.analyticsHelperProvider.get().flush()
        // Settings kept on this device are pushed at sign-in (the seeded user has none on the server yet).
        graph.notifySettingsSyncPreferencesProvider.get().setDirty(true)
        val signIn = factory().create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest(user, password), SignInResultObserver(signIn, user))
        waitFor { signIn.isSignedIn.value == true || signIn.signInError.value != null }
        assertNull(signIn.signInError.value)
        return signIn
    }

    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    // A user made on the stand-in by another client (POST /api/users).
    private fun seedUser(user: String, password: String) = runBlocking {
        val moshi = RemoteModule().provideMoshi()
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        plain.create(UserService::class.java).createUser(
            UserApiModel(user, "Di", "Reed", Gender.Female, password, "1990-02-03", "$user@example.org", "GB", true)
        )
    }
}
