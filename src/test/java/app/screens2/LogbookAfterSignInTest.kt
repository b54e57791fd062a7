package app.screens2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.AuthService
import app.api.service.PrileTecService
import app.api.service.UserService
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di4.WorkoutEndpointFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.errors.TypedException
import api.services.AuthorizationServiceImpl
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.ServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener
import java.time.Duration

// The login form's sign-in, then the logbook tab's list, both built by the app's view-model map
// against the web-service stand-in that holds the user's results.
@RunWith(HostRunner::class)
class LogbookAfterSignInTest {

    companion object {
        private lateinit var server: ErgDataWebService

        // Before the application is created: the app builds its Retrofit clients while it starts.
        @BeforeClass @JvmStatic
        fun startServer() {
            server = ErgDataWebService.start(0)
            System.setProperty(ServerUrl.PROPERTY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(ServerUrl.PROPERTY)
            server.close()
        }
    }

    @Test
    fun signInThenTheLogbookListsTheServersResults() {
        seedUserWithResults("rower4", "s3cret!", listOf(1000, 2000))
        val graph = FeatureComponent.appComponent as AppComponent
        // MainActivity.onCreate readies analytics before any screen logs an event.
        graph.analyticsHelperProvider.get().flush()
        // Settings changed on this device before signing in: sign-in pushes them (the seeded user has none on the server).
        graph.notifySettingsSyncPreferencesProvider.get().setDirty(true)
        val factory = ViewModelFactory(AppComponent.viewModelMap(graph))

        val signIn = factory.create(SignInViewModel::class.java)
        // As LoginFormClickListener does once both fields are filled.
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest("rower4", "s3cret!"), SignInResultObserver(signIn, "rower4"))
        waitFor { signIn.isSignedIn.value == true || signIn.signInError.value != null }
        assertNull(signIn.signInError.value)
        assertTrue(signIn.authorizationStateProvider.isAuthenticated())

        val logbook = factory.create(LogbookViewModel::class.java)
        waitFor { !logbook.workoutsLive.value.isNullOrEmpty() }
        assertEquals(listOf(2000, 1000), logbook.workoutsLive.value!!.map { it.distance })
    }

    @Test
    fun aWrongPasswordLeavesTheUserSignedOutWithTheServersAnswer() {
        seedUserWithResults("rower5", "s3cret!", emptyList())
        val graph = FeatureComponent.appComponent as AppComponent
        graph.analyticsHelperProvider.get().flush()
        val signIn = ViewModelFactory(AppComponent.viewModelMap(graph)).create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest("rower5", "wrong"), SignInResultObserver(signIn, "rower5"))
        waitFor { signIn.signInError.value != null }
        val error = signIn.signInError.value as TypedException
        assertEquals(401, error.code)
        assertEquals("The user credentials were incorrect.", error.message)
        assertFalse(signIn.authorizationStateProvider.isAuthenticated())
    }

    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun seedUserWithResults(user: String, password: String, distances: List<Int>) = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        plain.create(UserService::class.java).createUser(
            UserApiModel(user, "Di", "Reed", Gender.Female, password, "1990-02-03", "$user@example.org", "GB", true)
        )
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "other-device", clientSecret = "secret", username = user, password = password))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val retrofit = RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit
        if (distances.isEmpty()) return@runBlocking
        (WorkoutEndpointFactory(remote, { retrofit }).get() as PrileTecService).bulkSyncPrileTec(distances.mapIndexed { i, d ->
            PrileTecApiModel(id = 0, date = "2026-01-0${i + 1} 10:00:00", distance = d, time = 2400 * (i + 1),
                workoutType = WorkoutTypeApiModel.JustRow, metadata = null)
        })
    }
}
