package app.screens2

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.api.service.AuthService
import app.api.service.PrileTecService
import app.api.service.ProfileService
import app.api.service.UserService
import app.ble.PmOnShadows
import app.di4.RetrofitFactory
import app.di4.WorkoutEndpointFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import api.services.AuthorizationServiceImpl
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.user.UserProfileApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.SplitIntervalApiModel
import com.ixravik.api.models.workout.StrokeApiModel
import com.ixravik.api.models.workout.WorkoutApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener
import java.time.Duration

// A synced result's details show the time in each heart-rate zone of the user's max heart rate (200
// in the profile on the web-service stand-in: zone 1 is 100-120 bpm ... zone 5 180-200 bpm).
@RunWith(HostRunner::class)
class LogbookHeartRateZonesTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)

        // A stroke every 30 s (times in tenths); the fourth has no reading (0) and counts for no zone:
        // 30 s in zone 1, 60 s in zone 2, 120 s in zone 3, 60 s in zone 4, 30 s in zone 5.
        private val heartRates = listOf(110, 130, 135, 0, 150, 150, 155, 145, 170, 175, 190)
    }

    private val graph get() = FeatureComponent.appComponent as AppComponent

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    @Test
    fun theDetailsShowTheTimeInEachZone() {
        val view = openResult("zonesA")
        // The percents are of the 300 s that have a reading, not of the piece's 330 s. Zone 3
        // holds four strokes (150, 150, 155 and 145), so 4 × 30 s = 120 s, and 120 / 300 = 40%.
        assertEquals(listOf("10%", "20%", "40%", "20%", "10%"), (1..5).map { text(view, it, R.id.textHeartRateZonePercent) })
        assertEquals(listOf(":30", "1:00", "2:00", "1:00", ":30"), (1..5).map { text(view, it, R.id.textHeartRateZoneTime) })
        assertEquals("Zone 3", text(view, 3, R.id.textHeartRateZone))
        // Zone bounds step by 20 bpm, a tenth of the max of 200, so zone 3 runs from 70% to 80% of
        // it. In the next assert, the average 151 is the ten nonzero readings' sum of 1510 divided
        // by 10.
        assertEquals("140 - 160 bpm", text(view, 3, R.id.textHeartRateZoneHeartRate))
        // The heart-rate rows: the average and the highest of the readings (the 0 is none).
        assertEquals(listOf("151", "190"), listOf(R.id.textHeartRateDataAverageHeartRate, R.id.textHeartRateDataMaxHeartRate).map { view.findViewById<TextView>(it)!!.text.toString() })
    }

    @Test
    fun theLandscapeDetailsShowThemToo() {
        // The qualifier is set before openResult starts the activity, so the details inflate their
        // landscape layout from the start.
        RuntimeEnvironment.setQualifiers("+land")
        val view = openResult("zonesB")
        assertEquals("40%", text(view, 3, R.id.textHeartRateZonePercent))
    }

    private fun text(view: View, zone: Int, id: Int): String {
        // zone must be 1 to 5, since it indexes the five row ids from zero.
        val row = view.findViewById<View>(listOf(R.id.heartRateZone1, R.id.heartRateZone2, R.id.heartRateZone3, R.id.heartRateZone4, R.id.heartRateZone5)[zone - 1])
        val text = row!!.findViewById<TextView>(id)!!
        // A hidden row fails here with its zone named, instead of returning the text of a row the
        // user cannot see.
        assertTrue("zone $zone is shown", text.isShown)
        return text.text.toString()
    }

    /**
     * Runs the main looper's tasks that fall due within the next 500 ms of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    // Seeds the server, signs in as the login form does, opens the logbook tab, taps the result, then its graph card's chevron.
    private fun openResult(user: String): View {
        seed(user)
        StandInServer.signIn(graph, user)
        val details = PmOnShadows.openFromTheLogbook(PmOnShadows.startMain())
        val card = details.binding.includeCardWorkoutGraphLogDetails
        // The chevron is tapped only once it is shown, and the idle that follows lets the card
        // open before the rows are read.
        PmOnShadows.tap(PmOnShadows.waitFor("the graph card", { card.iconImage }) { it.isShown })
        idle()
        return details.requireView()
    }

    // The user (max heart rate 200 in the profile) and one result with its strokes, as another device uploads them.
    private fun seed(user: String) = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        // The user is created through the client that adds no Authorization header.
        plain.create(UserService::class.java).createUser(
            UserApiModel(user, "Di", "Reed", Gender.Female, "s3cret!", "1990-02-03", "$user@example.org", "GB", true))
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "other-device", clientSecret = "secret", username = user, password = "s3cret!"))
        // Every request of this client carries the access token as a Bearer header, so the profile
        // update and the upload act as this user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val authed = RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit
        // The profile's max heart rate sets the zone bounds checked in the tests. The result's 11
        // strokes are 300 tenths (30 s) apart, so the last one lands at the result's time of 3300
        // tenths.
        authed.create(ProfileService::class.java).updateProfile(
            UserProfileApiModel(user, "Di", "Reed", Gender.Female, "1990-02-03", "$user@example.org", "GB", 200, null, null))
        (WorkoutEndpointFactory(remote, { authed }).get() as PrileTecService).bulkSyncPrileTec(listOf(PrileTecApiModel(id = 0,
            workoutMachineType = WorkoutMachineType.Rower, date = "2026-01-01 10:00:00", distance = 1500, time = 3300,
            workoutType = WorkoutTypeApiModel.FixedDistanceSplits, metadata = null,
            workout = WorkoutApiModel(List(3) { SplitIntervalApiModel(500, 1100, 24, null, null) }, null, null),
            strokes = heartRates.mapIndexed { k, hr -> StrokeApiModel((k + 1) * 300, (k + 1) * 136, 1000, 24, hr) })))
    }
}
