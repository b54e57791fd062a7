package app.screens2

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api.service.AuthService
import app.api.service.PrileTecService
import app.api.service.UserService
import app.ble.PmOnShadows
import app.di4.RetrofitFactory
import app.di4.WorkoutEndpointFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import api.services.AuthorizationServiceImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.workout.PrileTecApiModel
import com.ixravik.api.models.workout.SplitIntervalApiModel
import com.ixravik.api.models.workout.StrokeApiModel
import com.ixravik.api.models.workout.SyncedPrileTecApiModel
import com.ixravik.api.models.workout.WorkoutApiModel
import com.ixravik.api.models.workout.WorkoutTypeApiModel
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.api.requests.AuthPasswordRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import app.workoutlog.databinding.WorkoutLogDetailsBinding2
import com.ixravik.featurelogbook.fragments.LogbookFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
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

// From the app's start: the logbook tab lists the results synced from the web-service stand-in, a
// result opens its details (portrait and landscape layouts), the details' delete removes it, and with
// the PM connected or not their row again opens the workout tab.
@RunWith(HostRunner::class)
class LogbookDetailsAndDeleteTest {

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

    // With the PM stand-in connected, the details' row again (its toolbar button) opens the main
    // screen's workout tab, whose device card shows the PM, ready to row.
    @Test
    fun aListedResultOpensWithItsSplits() {
        val pm = PmOnShadows.attach()
        val details = openFirstResult("rowerA") { PmOnShadows.connect(graph, pm) }
        assertEquals(3, details.adapter.itemCount)
        assertEquals(listOf(500, 500, 500), details.viewModel.prileTecLiveData.value!!.splits!!.map { it.distance?.toInt() })
        val card = rowAgain(details).binding.deviceLayout
        PmOnShadows.waitFor("the PM on the workout tab's device card", { card.dataBindLayoutLabelText.text.toString() }) { it == pm.name }
        assertTrue(card.dataBindLayoutLabelText.isShown)
        assertEquals(View.GONE, card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.visibility)
    }

    @Test
    fun aResultOpensInLandscape() {
        RuntimeEnvironment.setQualifiers("+land")
        val details = openFirstResult("rowerB")
        // The landscape layout's binding.
        assertTrue(details.binding is WorkoutLogDetailsBinding2)
        assertEquals(3, details.adapter.itemCount)
    }

    @Test
    fun deletingFromTheDetailsRemovesTheResultOnTheServerAndInTheList() {
        val details = openFirstResult("rowerC")
        PmOnShadows.tap(details.requireView().findViewById<Button>(R.id.workoutLogDetailsDeleteWorkoutButton)!!)
        idle()
        val dialog = details.parentFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().single()
        PmOnShadows.tap(dialog.requireView().findViewById<Button>(R.id.positiveButton)!!)
        PmOnShadows.waitFor("the server to drop the result", { serverResults("rowerC") }) { it.isEmpty() }
        // The details close on success; the logbook tab's list no longer holds the result.
        val mainFragment = PmOnShadows.waitFor("the main screen again", { hostedFragment() }) { it is MainFragment } as MainFragment
        val list = mainFragment.navHostFragment.childFragmentManager.primaryNavigationFragment as LogbookFragment
        PmOnShadows.waitFor("the list without it", { list.viewModel.workoutsLive.value }) { it.isNullOrEmpty() }
    }

    // The note's edit icon starts editing, the typed text goes to the note field, Done saves it on the server;
    // then, with no PM connected, the details' row again opens the workout tab.
    @Test
    fun aNoteTypedOnTheDetailsIsKeptOnTheServer() {
        val details = openFirstResult("rowerD")
        val view = details.requireView()
        PmOnShadows.tap(view.findViewById<android.view.View>(R.id.clearIcon)!!)
        PmOnShadows.waitFor("editing", { details.viewModel.noteEditLiveData.value }) { it == true }
        val field = view.findViewById<android.widget.EditText>(R.id.inputField)!!
        field.setText("Felt strong")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        PmOnShadows.waitFor("the note on the server", { serverResults("rowerD").single().comments }) { it == "Felt strong" }
        // With no PM connected, row again opens the workout tab too, its device card showing no device.
        val card = rowAgain(details).binding.deviceLayout
        assertTrue(card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.isShown)
    }

    // With one result more than the stand-in's page of 50: after a result's details and Back, the logbook's
    // new list, scrolled to its end, loads the next page, which holds the oldest result.
    @Test
    fun afterTheDetailsTheListLoadsTheNextPageAtItsEnd() {
        openFirstResult("rowerE", count = 51)
        main!!.onBackPressedDispatcher.onBackPressed()
        val mainFragment = PmOnShadows.waitFor("the main screen again", { hostedFragment() }) { it is MainFragment } as MainFragment
        val logbook = PmOnShadows.waitFor("the logbook tab again", { mainFragment.navHostFragment.childFragmentManager.primaryNavigationFragment }) {
            it is LogbookFragment && it.view != null } as LogbookFragment
        val rows = logbook.requireView().findViewById<RecyclerView>(R.id.logbookList)!!
        PmOnShadows.waitFor("the first page's rows", { rows.findViewHolderForAdapterPosition(0) }) { it != null }
        rows.scrollBy(0, 1_000_000)
        PmOnShadows.waitFor("the next page", { rows.adapter!!.itemCount }) { it == 51 }
        rows.scrollBy(0, 1_000_000)
        idle()
        assertTrue(PmOnShadows.texts(rows.findViewHolderForAdapterPosition(50)!!.itemView).contains("1500m"))
    }

    // Taps the details' row again (its toolbar button) and waits for the main screen's workout tab.
    private fun rowAgain(details: WorkoutLogDetailsFragment): WorkoutDashboardFragment {
        PmOnShadows.tap(PmOnShadows.waitFor("the row again button", { details.binding.includedToolbar.navigateRerow }) { it.isShown })
        val mainFragment = PmOnShadows.waitFor("the main screen again", { hostedFragment() }) { it is MainFragment } as MainFragment
        return PmOnShadows.waitFor("the workout tab", { mainFragment.navHostFragment.childFragmentManager.primaryNavigationFragment }) {
            it is WorkoutDashboardFragment && it.view != null } as WorkoutDashboardFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun hostedFragment(): Fragment? {
        val activity = main ?: return null
        return activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
    }

    private var main: MainActivity? = null

    // Seeds the server (count results, the oldest first), signs in as the login form does (then beforeStart), starts the app, opens the logbook tab and taps the first row.
    private fun openFirstResult(user: String, count: Int = 1, beforeStart: () -> Unit = {}): WorkoutLogDetailsFragment {
        seedUserWithResult(user, count)
        StandInServer.signIn(graph, user)
        beforeStart()
        main = PmOnShadows.startMain()
        idle()
        val mainFragment = hostedFragment()!!
        PmOnShadows.tap(mainFragment.requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.findViewById<android.view.View>(R.id.logbookFragment)!!)
        idle()
        val logbook = (mainFragment as MainFragment).navHostFragment.childFragmentManager.primaryNavigationFragment as LogbookFragment
        val rows = logbook.requireView().findViewById<RecyclerView>(R.id.logbookList)!!
        PmOnShadows.tap(PmOnShadows.waitFor("the synced result in the list", { rows.findViewHolderForAdapterPosition(0) }) { it != null }!!
            .itemView.findViewById<android.view.View>(R.id.itemLogBookLayout)!!)
        idle()
        val details = PmOnShadows.waitFor("the details", { hostedFragment() }) { it is WorkoutLogDetailsFragment } as WorkoutLogDetailsFragment
        PmOnShadows.waitFor("its splits", { details.adapter.itemCount }) { it == 3 }
        return details
    }

    private fun tokens(user: String) = runBlocking {
        val remote = RemoteModule()
        val moshi = remote.provideMoshi()
        val analytics = object : AnalyticsListener {
            override fun flush() {}
            override fun logEvent(event: AnalyticsEvent) {}
        }
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        runCatching {
            plain.create(UserService::class.java).createUser(
                UserApiModel(user, "Di", "Reed", Gender.Female, "s3cret!", "1990-02-03", "$user@example.org", "GB", true))
        }
        val tokens = AuthorizationServiceImpl(analytics, plain.create(AuthService::class.java), moshi)
            .loginWithPassword(AuthPasswordRequest(clientId = "other-device", clientSecret = "secret", username = user, password = "s3cret!"))
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build())
        }.build()
        WorkoutEndpointFactory(remote, { RetrofitFactory({ client }, { moshi }, 0).get() as Retrofit }).get() as PrileTecService
    }

    private fun seedUserWithResult(user: String, count: Int) = runBlocking {
        tokens(user).bulkSyncPrileTec(List(count) { i -> PrileTecApiModel(id = 0, workoutMachineType = WorkoutMachineType.Rower, date = "2026-01-01 10:%02d:00".format(i), distance = 1500 + i, time = 3600,
            workoutType = WorkoutTypeApiModel.FixedDistanceSplits, metadata = null,
            workout = WorkoutApiModel(List(3) { SplitIntervalApiModel(500, 1200, 24, null, null) }, null, null),
            strokes = List(8) { k -> StrokeApiModel((k + 1) * 100, (k + 1) * 40, 1000, 24, 120 + 10 * k) }) })
    }

    private fun serverResults(user: String): List<SyncedPrileTecApiModel> = runBlocking { tokens(user).getPrileTec(1).data!! }
}
