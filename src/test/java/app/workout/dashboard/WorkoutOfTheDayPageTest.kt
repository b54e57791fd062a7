package app.workout.dashboard

import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import androidx.navigation.findNavController
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.webservice.ErgDataWebService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The workout tab's workout-of-the-day page as the app shows it: the dashboard's last page asks the
// web service for today's workout (GET /wod/{date}) and shows it; its honor board link opens that
// day's honor board page, and its workout button opens the day's workout in its set-up screen.
@RunWith(HostRunner::class)
class WorkoutOfTheDayPageTest {

    companion object {
        private lateinit var server: ErgDataWebService
        private val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
            server.putWorkoutOfTheDay(today, """{"title": {"en": "Half an hour"}, "description": {"en": "Row 30:00."},
                "type": 1, "display_units": null, "workout": {"rowerg": {"workout_type": "SingleTime", "duration": 18000, "intervals": null},
                "skierg": {"workout_type": "SingleDistance", "duration": 1000, "intervals": null}, "bikeerg": {"workout_type": "SingleDistance", "duration": 4000, "intervals": null}}}""")
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    @After
    fun tearDown() = PmOnShadows.detach(FeatureComponent.appComponent as AppComponent)

    @Test
    fun theLastDashboardPageShowsTheServersWorkoutOfTheDay() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val main = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as MainFragment
        val dashboard = main.navHostFragment.childFragmentManager.primaryNavigationFragment as WorkoutDashboardFragment
        dashboard.binding.workoutTypesPager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val page = dashboard.childFragmentManager.fragments.filterIsInstance<WorkoutFragment>().single()

        waitFor("the day's workout on the page", { page.binding.wodItem.title.text.toString() }) { it == "Half an hour" }
        assertEquals("Row 30:00.", page.binding.wodItem.description.text.toString())
        assertEquals(activity.getString(R.string.wod_honor_board), page.binding.wodItem.honorBoardLinkText.text.toString())
        assertEquals(activity.getString(R.string.wod_start_workout), page.binding.wodItem.workoutButton.text.toString())
        PmOnShadows.tap(page.binding.wodItem.honorBoardLinkText)
        assertEquals("https://logbook.example/wod/$today/rowerg", shadowOf(activity).nextStartedActivity.dataString)

        // The workout button opens the day's rowing workout (a 30:00 piece, in tenths of a second, without
        // splits) in its set-up screen, origin WOD, whose Time field shows the day's time.
        PmOnShadows.tap(page.binding.wodItem.workoutButton)
        shadowOf(Looper.getMainLooper()).idle()
        val entry = activity.findNavController(R.id.navContainerMain).currentBackStackEntry!!
        assertEquals(R.id.nav_graph_single_time, entry.destination.parent!!.id)
        assertEquals("wod", entry.arguments!!.getString("WORKOUT_ORIGIN"))
        val setup = waitFor("the time set-up screen", { PmOnShadows.current(activity) }) { it is SingleTimeFragment } as SingleTimeFragment
        waitFor("the day's time in the Time field", { setup.binding.goalUnitsBinding.input.text.toString() }) { it == "00:30:00" }
    }
}
