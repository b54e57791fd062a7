package api.services

import app.api.service.AuthService
import app.api.service.PrileTecService
import app.api.service.UserService
import app.di4.RetrofitFactory
import app.di4.WorkoutEndpointFactory
import app.mapping.PrileTecSyncMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.logbook.Page
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.ServerUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import workout.support.AnalyticsListener

/** The logbook's results service (behind the repository of AppComponent's workoutApiProvider) pages through what the server holds; a deleted result is gone. */
class WorkoutsApiServiceTest {

    /**
     * A new instance for each test, started in setUp and closed in tearDown.
     */
    private lateinit var server: ErgDataWebService

    @Before
    fun setUp() {
        server = ErgDataWebService.start(0)
        // setUp runs before the test body, so the property already names this server when the
        // Retrofit instances below are built.
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        // The property is cleared so it does not outlast the server being closed next.
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun resultsArePagedAndADeletedResultIsGone() = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        // Has no Authorization header; it is used for sign-up and login, which happen before any
        // token exists.
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        plain.create(UserService::class.java).createUser(
            UserApiModel("rower3", "Cy", "Lake", Gender.Female, "s3cret!", "1992-06-03", "cy@example.org", "GB", true)
        )
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "app", clientSecret = "secret", username = "rower3", password = "s3cret!"))
        // Each request through this client gets a Bearer header with the access token, so the
        // calls below act as the signed-up user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val retrofit = RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit
        val endpoint = WorkoutEndpointFactory(remote, { retrofit }).get() as PrileTecService
        // Crashlytics is only called when a result fails to map; none does here, so a bare instance stands in.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        val service = WorkoutsApiService(analytics, endpoint, crashlytics, PrileTecSyncMapper(), moshi)

        // Three results at two per page need two pages: two results on the first, one on the
        // second.
        server.setResultsPerPage(2)
        // Result n has distance 1000 × n, giving 1000, 2000 and 3000; each model is sent with id
        // 0.
        endpoint.bulkSyncPrileTec((1..3).map {
            PrileTecApiModel(id = 0, date = "2026-01-0$it 10:00:00", distance = 1000 * it, time = 2400 * it,
                workoutType = WorkoutTypeApiModel.JustRow, metadata = null)
        })

        val first = service.getResultsPage(1)
        val second = service.getResultsPage(2)
        assertEquals(Page(1, 2), first.page)
        assertEquals(Page(2, 2), second.page)
        val all = first.workouts + second.workouts
        // The two pages together return the results in the reverse of the order they were synced.
        assertEquals(listOf(3000, 2000, 1000), all.map { it.distance })

        // The id is read from the fetched results, because the synced models all carried id 0.
        val deleted = all.first { it.distance == 2000 }.id
        service.deleteResults(deleted)
        val after = service.getResultsPage(1)
        // With the 2000 m result gone, the two that remain fit on a single page.
        assertEquals(Page(1, 1), after.page)
        assertEquals(listOf(3000, 1000), after.workouts.map { it.distance })
    }
}
