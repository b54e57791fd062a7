package com.ixravik.featureworkout

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FavoriteWorkoutsSyncStarter
import app.di5.FeatureComponent
import app.favorites.FavoriteWorkoutsFragment
import app.favorites.FavoriteWorkoutsGraph
import app.ui.binding.AbstractWorkoutCardBinding
import app.ui.binding.CreateWorkoutBaseBinding
import com.ixravik.domain.models.favorites.FavoritesResponse
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService
import java.time.Duration

// A favourite from its setup screen, as a user makes it: the single-calorie screen's values typed and
// its favourite icon tapped, which shows the name field's mark; the favourites page of the workout tab
// lists it, its row opens the setup screen with its values, and tapping the icon there again removes it
// (and the mark). The favourites sync worker sends each change to the web-service stand-in for the
// signed-in user. The single-distance screen's toolbar does the same for a workout given a name, which
// its row shows.
@RunWith(HostRunner::class)
class FavoriteWorkoutByTapsTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    private lateinit var pm: PmSimulator
    private val graph get() = FeatureComponent.appComponent as AppComponent

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    // The sync worker runs on the process's WorkManager once the network is up (see startWorkManager).
    private fun syncStates(app: Application) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FavoriteWorkoutsSyncStarter.SEND_WORK_TAG).get().map { it.state }

    private fun serverFavorites() = runBlocking { FavoriteWorkoutsGraph.favoritesApiService(graph).pullFavorites() }

    @Test
    fun aFavouriteSavedOnItsSetupScreenIsListedOpensWithItsValuesAndIsRemoved() {
        val activity = startSignedIn("rower23f")

        // The create page's calories card; 100 cal with 20 cal splits typed; the favourite icon.
        val setup = openSetup<SingleCalorieFragment>(activity) { it.caloriesItem.itemCard }
        setup.binding.roundGoalUnitsBinding.input.setText("100")
        setup.binding.roundSplitUnitsBinding.inputField.setText("20")
        tapShown(setup.binding.toolbarBinding.icon)
        val sent = syncedFavorite().workout
        assertEquals(WorkoutType.SingleCaloriesSplits, sent.workoutType)
        assertEquals(100, sent.duration)
        assertTrue(setup.binding.labelBinding.favoriteIcon.isShown)

        // Back on the workout tab, its favourites page lists the favourite; its row opens the screen.
        val opened = listedAndOpened(activity, setup).second
        assertEquals("100", opened.binding.roundGoalUnitsBinding.input.text.toString())
        assertEquals("20", opened.binding.roundSplitUnitsBinding.inputField.text.toString())

        // Its favourite icon again: removed here and, through the sync, on the server.
        waitFor("the name field's mark", { opened.binding.labelBinding.favoriteIcon.isShown }) { it }
        tapShown(opened.binding.toolbarBinding.icon)
        waitFor("the removal on the server", { serverFavorites() }) { it.isEmpty() }
        waitFor("the name field's mark gone", { opened.binding.labelBinding.favoriteIcon.isShown }) { !it }
    }

    // The distance screen's own toolbar: its favourite icon shows, saves the named workout and shows it
    // saved (checked, and the name field's mark), and removes it again from the screen its row opens.
    @Test
    fun aNamedDistanceFavouriteIsListedByItsNameOpensWithItsValuesAndIsRemoved() {
        val activity = startSignedIn("rower23g")
        val setup = openSetup<SingleDistanceFragment>(activity) { it.distanceItem.itemCard }
        setup.binding.distanceField.input.setText("2000")
        setup.binding.splitDistanceField.inputField.setText("500")
        setup.binding.nameField.editText.setText("Tuesday 2k")
        val star = setup.binding.backButtonBinding.icon
        tapShown(star)
        val sent = syncedFavorite()
        assertEquals("Tuesday 2k", sent.name)
        assertEquals(WorkoutType.SingleDistanceSplits, sent.workout.workoutType)
        assertEquals(2000, sent.workout.duration)
        assertEquals(R.drawable.ic_favorites_checked, shadowOf(star.drawable).createdFromResId)
        assertTrue(setup.binding.nameField.favoriteIcon.isShown)

        val (shown, opened) = listedAndOpened(activity, setup)
        assertTrue("Tuesday 2k" in shown)
        assertEquals("2000", opened.binding.distanceField.input.text.toString())
        assertEquals("500", opened.binding.splitDistanceField.inputField.text.toString())

        tapShown(opened.binding.backButtonBinding.icon)
        waitFor("the removal on the server", { serverFavorites() }) { it.isEmpty() }
        waitFor("the icon unchecked", { shadowOf(opened.binding.backButtonBinding.icon.drawable).createdFromResId }) { it == R.drawable.ic_favorites }
        assertFalse(opened.binding.nameField.favoriteIcon.isShown)
    }

    private fun startSignedIn(user: String): MainActivity {
        startWorkManager(ApplicationProvider.getApplicationContext())
        StandInServer.signInNewUser(graph, user)
        pm = PmOnShadows.attach()
        PmOnShadows.connect(graph, pm)
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    // The setup screen that a card of the create page opens when tapped.
    private inline fun <reified F : Fragment> openSetup(activity: MainActivity, card: (CreateWorkoutBaseBinding) -> View): F {
        PmOnShadows.tap(card(PmOnShadows.createPage(activity).requireBinding()))
        return waitFor("the setup screen", { current(activity) }) { it is F } as F
    }

    private fun tapShown(icon: View) {
        waitFor("the favourite icon", { icon.isShown }) { it }
        PmOnShadows.tap(icon)
    }

    // The one favourite, once the sync worker has sent it to the server.
    private fun syncedFavorite(): FavoritesResponse {
        val app = ApplicationProvider.getApplicationContext<Application>()
        waitFor("the favourite synced", { syncStates(app) }) { it.isNotEmpty() && it.all { state -> state.isFinished } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), syncStates(app))
        return serverFavorites().single()
    }

    // Back on the workout tab, its favourites page (the tab that shows the word): the first row's texts,
    // then the row tapped, and the setup screen it opens.
    private inline fun <reified F : Fragment> listedAndOpened(activity: MainActivity, setup: F): Pair<List<String>, F> {
        activity.onBackPressedDispatcher.onBackPressed()
        val main = waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment
        val dashboard = main.navHostFragment.childFragmentManager.primaryNavigationFragment as WorkoutDashboardFragment
        val tabs = dashboard.binding.workoutTypesTabs
        PmOnShadows.tap((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Favorites" }.view)
        val favorites = waitFor("the favourites page", { dashboard.childFragmentManager.fragments.filterIsInstance<FavoriteWorkoutsFragment>().firstOrNull { it.view != null } }) { it != null }!!
        val rows = favorites.binding.recyclerView
        val row = waitFor("the favourite's row", { rows.findViewHolderForAdapterPosition(0) }) { it != null }!!
        val shown = texts(row.itemView)
        PmOnShadows.tap(DataBindingUtil.getBinding<AbstractWorkoutCardBinding>(row.itemView)!!.card)
        val opened = waitFor("the favourite's setup screen", { current(activity) }) { it is F && it !== setup } as F
        shadowOf(Looper.getMainLooper()).idle()
        return shown to opened
    }

    private fun startWorkManager(app: Application) {
        // A validated connection, which the request's network constraint waits for.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The process's WorkManager, as androidx.startup makes it for the application at start; Robolectric
        // keeps the one made for the first test of the sandbox (on that test's context), so it is made again.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // It runs work at once (GreedyScheduler) only in the app's default process, which Robolectric
        // leaves unnamed: the process is named here as the manifest's default process.
        val processName = Application.getProcessName() ?: app.packageName
        shadowOf(app.getSystemService(ActivityManager::class.java)!!).setProcesses(
            listOf(ActivityManager.RunningAppProcessInfo(processName, android.os.Process.myPid(), null)))
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(processName).build())
    }
}
