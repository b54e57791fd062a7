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
import app.mirarel.WorkoutLogDetailsViewModel
import com.ixravik.api.models.workout.SplitIntervalApiModel
import com.ixravik.api.models.workout.StrokeApiModel
import com.ixravik.api.models.workout.SyncedPrileTecApiModel
import com.ixravik.api.models.workout.WorkoutApiModel
import com.ixravik.domain.models.wrappers.Resource
import api.services.AuthorizationServiceImpl
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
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
import org.robolectric.Robolectric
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

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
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

    // Signs the seeded user in and waits for the logbook list, as the sign-in test does.
    private fun signInAndListLogbook(user: String, password: String): Pair<ViewModelFactory, LogbookViewModel> {
        val graph = FeatureComponent.appComponent as AppComponent
        graph.analyticsHelperProvider.get().flush()
        graph.notifySettingsSyncPreferencesProvider.get().setDirty(true)
        val factory = ViewModelFactory(AppComponent.viewModelMap(graph))
        val signIn = factory.create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest(user, password), SignInResultObserver(signIn, user))
        waitFor { signIn.isSignedIn.value == true || signIn.signInError.value != null }
        assertNull(signIn.signInError.value)
        val logbook = factory.create(LogbookViewModel::class.java)
        waitFor { !logbook.workoutsLive.value.isNullOrEmpty() }
        return factory to logbook
    }

    // As the logbook list's ResultsNavigationHandler hands a result on (the shared holder) and the
    // details fragment's onViewCreated takes it (loadWorkout with forceSync, then the holder is cleared).
    private fun openDetails(factory: ViewModelFactory, logbook: LogbookViewModel, distance: Int): WorkoutLogDetailsViewModel {
        logbook.prileTecTemporaryCache.results = logbook.workoutsLive.value!!.first { it.distance == distance }
        val details = factory.create(WorkoutLogDetailsViewModel::class.java)
        details.loadWorkout(details.prileTecTemporaryCache.results, true)
        details.prileTecTemporaryCache.results = null
        return details
    }

    @Test
    fun aResultsDetailsShowItsSplitsAndStrokes() {
        seedUserWithResults("rower6", "s3cret!", listOf(1500), splits = true)
        val (factory, logbook) = signInAndListLogbook("rower6", "s3cret!")
        val details = openDetails(factory, logbook, 1500)
        waitFor { details.prileTecLiveData.value?.splits?.size == 3 && details.splitsLiveData.value?.size == 4 }
        assertEquals(listOf(500, 500, 500), details.prileTecLiveData.value!!.splits!!.map { it.distance?.toInt() })
        // The wire sends tenths of a second.
        assertEquals(listOf(10.0, 20.0, 30.0, 40.0), details.splitsLiveData.value!!.map { it.time })
    }

    // The details screen itself, over the main activity: its layout gets its values from the view model.
    @Test
    fun theDetailsScreenBindsItsLayoutToTheResult() {
        seedUserWithResults("rower9", "s3cret!", listOf(1500), splits = true)
        val (_, logbook) = signInAndListLogbook("rower9", "s3cret!")
        logbook.prileTecTemporaryCache.results = logbook.workoutsLive.value!!.single()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = WorkoutLogDetailsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.viewModel.prileTecLiveData.value?.splits?.size == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        val date = fragment.viewModel.getFormattedDate()
        assertTrue(!date.isNullOrEmpty())
        assertEquals(date, fragment.binding.stateText.text.toString())
    }

    @Test
    fun deletingAResultFromItsDetailsRemovesItFromTheServer() {
        seedUserWithResults("rower7", "s3cret!", listOf(1000, 2000))
        val (factory, logbook) = signInAndListLogbook("rower7", "s3cret!")
        val details = openDetails(factory, logbook, 2000)
        waitFor { details.prileTecLiveData.value?.id?.let { it > 0 } == true }
        // What the delete confirmation runs (ResultsIdAction).
        val id = details.prileTecLiveData.value!!.id
        details.deletePrileTec.launch(details.viewModelScope, id, app.mirarel.DeleteResultHandler(details))
        waitFor { details.dialogLiveData.value is Resource.Success<*> || details.dialogLiveData.value is Resource.Error<*> }
        assertTrue(details.dialogLiveData.value is Resource.Success<*>)
        assertEquals(listOf(1000L), serverResults("rower7", "s3cret!").map { it.distance })
    }

    @Test
    fun aNoteSavedOnAResultIsKeptOnTheServer() {
        seedUserWithResults("rower8", "s3cret!", listOf(3000))
        val (factory, logbook) = signInAndListLogbook("rower8", "s3cret!")
        val details = openDetails(factory, logbook, 3000)
        waitFor { details.prileTecLiveData.value?.id?.let { it > 0 } == true }
        // The note's edit button starts editing; typing fills the text; the button again saves it.
        details.onCreateNoteClick()
        waitFor { details.noteEditLiveData.value == true }
        details.noteTextLiveData.value = "  Felt strong  "
        details.onCreateNoteClick()
        waitFor { serverResults("rower8", "s3cret!").firstOrNull()?.comments == "Felt strong" }
        assertEquals("Felt strong", serverResults("rower8", "s3cret!").single().comments)
        // Opened again from the list (which still holds the result as it was listed), the details show the note.
        val reopened = openDetails(factory, logbook, 3000)
        waitFor { reopened.noteTextLiveData.value == "Felt strong" }
        assertEquals("Felt strong", reopened.noteTextLiveData.value)
    }

    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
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
            PrileTecApiModel(id = 0, date = "2026-01-0${i + 1} 10:00:00", distance = d, time = 2400 * (i + 1),
                workoutType = if (splits) WorkoutTypeApiModel.FixedDistanceSplits else WorkoutTypeApiModel.JustRow, metadata = null,
                workout = if (splits) WorkoutApiModel(List(3) { SplitIntervalApiModel(500, 800, 24, null, null) }, null, null) else null,
                strokes = if (splits) List(4) { k -> StrokeApiModel((k + 1) * 100, (k + 1) * 40, 1000, 24, null) } else ArrayList())
        })
    }

    // The user's results as the stand-in holds them (GET /api/users/me/results through a client of its own).
    private fun serverResults(user: String, password: String): List<SyncedPrileTecApiModel> = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "other-device", clientSecret = "secret", username = user, password = password))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        val retrofit = RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit
        (WorkoutEndpointFactory(remote, { retrofit }).get() as PrileTecService).getPrileTec(1).data!!
    }
}
