package app.screens2

import app.api.service.AuthService
import app.api.service.PrileTecService
import app.api.service.UserService
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.waitFor
import app.di4.RetrofitFactory
import app.di4.WorkoutEndpointFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.onboarding.binding.ButtonPairBaseBinding
import com.ixravik.api.models.workout.SplitIntervalApiModel
import com.ixravik.api.models.workout.StrokeApiModel
import com.ixravik.api.models.workout.WorkoutApiModel
import api.services.AuthorizationServiceImpl
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.core.dialogs.InfoDialogFragment
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featurelogin.fragments.LoginFragment
import com.ixravik.featureonboarding.OnboardingStartFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener

// A user made on the web-service stand-in by another client (as the website makes one: no app settings
// saved), with results from another device, logs in on a fresh install by taps on the login screen and
// finds them in the logbook tab. (The login form's errors and forgotten details are in
// SignedOutStartTest; a result's note and delete in LogbookDetailsAndDeleteTest.)
@RunWith(HostRunner::class)
class LogbookAfterSignInTest {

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

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    // The onboarding start screen's "Log in", the user name and password typed, "Sign in": the main
    // tabs open (the sign-in loaded the user's settings). The logbook lists the newest result first;
    // tapped, its details show its date, its splits, and its strokes' times (the wire sends tenths of
    // a second).
    @Test
    fun aUserMadeElsewhereLogsInAndOpensTheNewestResultFromTheLogbook() {
        seedUserWithResults("rower9", "s3cret!", listOf(1000, 2000), splits = true)
        val activity = PmOnShadows.launch()
        val start = waitFor("the onboarding start screen", { current(activity) }) { it is OnboardingStartFragment } as OnboardingStartFragment
        PmOnShadows.tap((start.binding as ButtonPairBaseBinding).secondaryButton)
        val login = waitFor("the login screen", { current(activity) }) { it is LoginFragment } as LoginFragment
        StandInServer.typeAndSignIn(login, "rower9", "s3cret!")
        // The main tabs, or the dialog of a failed sign-in (its words then tell what went wrong).
        fun failure() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<InfoDialogFragment>().lastOrNull { it.view != null && !it.isRemoving }
        waitFor("the sign-in's end", { current(activity) }) { it is MainFragment || failure() != null }
        assertNull(failure()?.let { PmOnShadows.texts(it.requireView()) })
        assertTrue(graph.authorizationStateProvider.get().isAuthenticated())
        val details = PmOnShadows.openFromTheLogbook(activity)
        waitFor("its splits", { details.adapter.itemCount }) { it == 3 }
        assertEquals(2000, details.viewModel.prileTecLiveData.value!!.distance)
        val date = details.viewModel.getFormattedDate()
        assertTrue(!date.isNullOrEmpty())
        assertEquals(date, details.binding.stateText.text.toString())
        waitFor("its strokes", { details.viewModel.splitsLiveData.value?.map { it.time } }) { it == listOf(10.0, 20.0, 30.0, 40.0) }
    }

    private fun seedUserWithResults(user: String, password: String, distances: List<Int>, splits: Boolean = false) = runBlocking {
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
            PrileTecApiModel(id = 0, workoutMachineType = WorkoutMachineType.Rower, date = "2026-01-0${i + 1} 10:00:00", distance = d, time = 2400 * (i + 1),
                workoutType = if (splits) WorkoutTypeApiModel.FixedDistanceSplits else WorkoutTypeApiModel.JustRow, metadata = null,
                workout = if (splits) WorkoutApiModel(List(3) { SplitIntervalApiModel(500, 800, 24, null, null) }, null, null) else null,
                strokes = if (splits) List(4) { k -> StrokeApiModel((k + 1) * 100, (k + 1) * 40, 1000, 24, null) } else ArrayList())
        })
    }
}
