package com.ixravik.featureworkout

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.databinding.DataBindingUtil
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
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService
import java.time.Duration

// A favourite from its setup screen, as a user makes it: the single-calorie screen's values typed and
// its favourite icon tapped; the favourites page of the workout tab lists it, its row opens the setup
// screen with its values, and tapping the icon there again removes it. The favourites sync worker sends
// each change to the web-service stand-in for the signed-in user.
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
        val app = ApplicationProvider.getApplicationContext<Application>()
        startWorkManager(app)
        StandInServer.signInNewUser(graph, "rower23f")
        pm = PmOnShadows.attach()
        PmOnShadows.connect(graph, pm)
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()

        // The create page's calories card; 100 cal with 20 cal splits typed; the favourite icon.
        PmOnShadows.createPage(activity).requireBinding().caloriesItem.itemCard.performClick()
        val setup = waitFor("the calories screen", { current(activity) }) { it is SingleCalorieFragment } as SingleCalorieFragment
        setup.binding.roundGoalUnitsBinding.input.setText("100")
        setup.binding.roundSplitUnitsBinding.inputField.setText("20")
        val icon = setup.binding.toolbarBinding.icon
        waitFor("the favourite icon", { icon.isShown }) { it }
        icon.performClick()
        waitFor("the favourite synced", { syncStates(app) }) { it.isNotEmpty() && it.all { state -> state.isFinished } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), syncStates(app))
        val sent = serverFavorites().single().workout
        assertEquals(WorkoutType.SingleCaloriesSplits, sent.workoutType)
        assertEquals(100, sent.duration)

        // Back on the workout tab, its favourites page lists the favourite; its row opens the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        val main = waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment
        val dashboard = main.navHostFragment.childFragmentManager.primaryNavigationFragment as WorkoutDashboardFragment
        // The page's tab, found by the word it shows.
        val tabs = dashboard.binding.workoutTypesTabs
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Favorites" }.view.performClick()
        val favorites = waitFor("the favourites page", { dashboard.childFragmentManager.fragments.filterIsInstance<FavoriteWorkoutsFragment>().firstOrNull { it.view != null } }) { it != null }!!
        val rows = favorites.binding.recyclerView
        val row = waitFor("the favourite's row", { rows.findViewHolderForAdapterPosition(0) }) { it != null }!!
        DataBindingUtil.getBinding<AbstractWorkoutCardBinding>(row.itemView)!!.card.performClick()
        val opened = waitFor("the favourite's setup screen", { current(activity) }) { it is SingleCalorieFragment && it !== setup } as SingleCalorieFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("100", opened.binding.roundGoalUnitsBinding.input.text.toString())
        assertEquals("20", opened.binding.roundSplitUnitsBinding.inputField.text.toString())

        // Its favourite icon again: removed here and, through the sync, on the server.
        waitFor("the favourite icon", { opened.binding.toolbarBinding.icon.isShown }) { it }
        opened.binding.toolbarBinding.icon.performClick()
        waitFor("the removal on the server", { serverFavorites() }) { it.isEmpty() }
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
