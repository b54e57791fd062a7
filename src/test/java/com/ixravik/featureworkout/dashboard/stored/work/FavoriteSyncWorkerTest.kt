package com.ixravik.featureworkout.dashboard.stored.work

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.UserService
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di5.AppComponent
import app.di5.FavoriteWorkoutsSyncStarter
import app.di5.FeatureComponent
import app.favorites.FavoriteWorkoutsGraph
import app.workout.favorite.SingleCalorieWorkoutViewModel
import app.workout.favorite.launchAddOrRemoveFavoriteWorkout
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import heartratezone.SingleWorkoutViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import java.time.Duration

// A favourite made on a setup screen is saved locally; the favourites use case starts the sync
// (FavoriteWorkoutsSyncStarter: unique work on WorkManager, network required), and the worker it
// schedules, injected from the app's graph, sends the favourite to the web-service stand-in.
@RunWith(HostRunner::class)
class FavoriteSyncWorkerTest {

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
    fun aFavouriteSavedLocallyReachesTheServerThroughTheSyncWorker() {
        seedUser("rower21", "s3cret!")
        val app = ApplicationProvider.getApplicationContext<Application>()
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

        val graph = FeatureComponent.appComponent as AppComponent
        val factory = ViewModelFactory(AppComponent.viewModelMap(graph))
        // Settings kept on this device are pushed at sign-in (the seeded user has none on the server yet).
        graph.notifySettingsSyncPreferencesProvider.get().setDirty(true)
        val signIn = factory.create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest("rower21", "s3cret!"), SignInResultObserver(signIn, "rower21"))
        waitFor { signIn.isSignedIn.value == true || signIn.signInError.value != null }
        assertNull(signIn.signInError.value)
        // The worker takes its graph from the activity component, which MainActivity sets.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The single-calorie screen's favourite button (100 cal, 20 cal splits).
        val setup = factory.create(SingleCalorieWorkoutViewModel::class.java)
        val options = factory.create(SingleWorkoutViewModel::class.java)
        setup.calorieInput.value = "100"
        setup.splitInput.value = "20"
        launchAddOrRemoveFavoriteWorkout(setup, options.workoutOptions)

        val work = WorkManager.getInstance(app)
        fun states() = work.getWorkInfosForUniqueWork(FavoriteWorkoutsSyncStarter.SEND_WORK_TAG).get().map { it.state }
        waitFor { states().isNotEmpty() && states().all { it.isFinished } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), states())

        val listed = runBlocking { FavoriteWorkoutsGraph.favoritesApiService(graph).pullFavorites() }
        assertEquals(1, listed.size)
        assertEquals(WorkoutType.SingleCaloriesSplits, listed.single().workout.workoutType)
        assertEquals(100, listed.single().workout.duration)
        assertTrue(listed.single().localId != null)
    }

    private fun waitFor(done: () -> Boolean) {
        for (step in 0 until 150) {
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
