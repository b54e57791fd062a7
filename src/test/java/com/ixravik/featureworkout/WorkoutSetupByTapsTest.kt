package com.ixravik.featureworkout

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.distanceSetUp
import app.ble.PmOnShadows.intervalsSetUp
import app.ble.PmOnShadows.pick
import app.ble.PmOnShadows.openFromTheLogbook
import app.ble.PmOnShadows.rowToTheEnd
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.binding.IconLabelBinding
import app.ui.binding.RoundUnitsBindingBase
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment
import com.ixravik.featureworkout.workout.single.calorie.fragments.SingleCalorieFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkout.workout.single.time.fragments.SingleTimeFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService
import workout.options.WorkoutOptionsFragment

// Each kind of workout from the workout tab's create page, as a user does it: set up by typing (or on the
// picker a field's tap opens) on its setup screen and started with its start button on the PM stand-in; a
// distance, an interval, a time and a calorie piece are rowed to their end, then found in the logbook tab and opened.
@RunWith(HostRunner::class)
class WorkoutSetupByTapsTest {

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

    private fun startSignedIn(user: String): MainActivity {
        StandInServer.signInNewUser(graph, user)
        pm = PmOnShadows.attach()
        PmOnShadows.connect(graph, pm)
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun aTwoThousandMetrePieceTypedOnItsSetupScreenIsRowedAndOpensFromTheLogbook() {
        val activity = startSignedIn("rower23a")
        val root = startDistancePiece(activity, "2000", "500")
        // At the end the screens show the piece's time (2000 m at 1:30 per 500 m).
        assertTrue("6:00.0" in rowToTheEnd(pm, activity, root))
        val details = openFromTheLogbook(activity)
        waitFor("its four splits", { details.adapter.itemCount }) { it == 4 }
        assertEquals(2000, details.viewModel.prileTecLiveData.value!!.distance)
        // The splits table's total row shows the piece's distance.
        waitFor("the total row's distance", { details.workoutListBinding.headerBinding.root.findViewById<TextView>(R.id.headerSplitsMeters)!!.text.toString() }) { it == "2000 m" }
        // Each split row shows the metres rowed by its end, at the split's own pace.
        assertEquals(listOf("500", "1000", "1500", "2000").map { it to "1:30.0" }, details.adapter.currentList.map { (it as WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry).let { row -> row.meters to row.pace } })
        // Its distance and time rows show the piece's values beside their labels.
        waitFor("the distance and time rows' values", { texts(details.binding.rowTime.root) + texts(details.binding.rowCalories.root) }) {
            it.containsAll(listOf("Distance", "2000", "Time")) && it.any { text -> text.startsWith("6:00") }
        }
        // The details' button and note field show their words.
        assertEquals("Delete workout", details.requireView().findViewById<Button>(R.id.workoutLogDetailsDeleteWorkoutButton)!!.text.toString())
        assertEquals("Add a note", details.requireView().findViewById<EditText>(R.id.inputField)!!.hint.toString())
    }

    // The intervals card's screen: 500 m typed, 1:00 of rest on the picker that the rest field's tap opens;
    // the start programs the PM (one interval: no interval type, metres, 500 m, no split, 60 s rest) and
    // opens the live screens.
    @Test
    fun fixedIntervalsSetUpOnTheirScreenAreRowedAndOpenFromTheLogbook() {
        val activity = startSignedIn("rower23b")
        val screen = intervalsSetUp(activity, "500")
        waitFor("the connected PM on the screen", { screen.viewModel.deviceState.value }) { it != null }
        PmOnShadows.tap(screen.binding.submitButton)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
        assertEquals(WorkoutType.IntervalDistance.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 128, 500, -1, 60)), programmed())
        // Rowed to its end (500 m at 1:30 per 500 m, then its rest, when the rower ends the repeating
        // intervals on the PM), it opens from the logbook with its one interval.
        pm.terminateAfter(1)
        assertTrue("1:30.0" in rowToTheEnd(pm, activity, root))
        val details = openFromTheLogbook(activity)
        waitFor("its interval", { details.viewModel.prileTecLiveData.value?.fixedIntervals?.size }) { it == 1 }
        assertEquals(500, details.viewModel.prileTecLiveData.value!!.distance)
        // The interval card's title names interval 1 until another is chosen.
        waitFor("the interval card's title", { details.requireView().findViewById<TextView>(R.id.textIntervalDataHeaderTitle)!!.text.toString() }) { it == "Interval 1" }
    }

    // The intervals card opens its screen with a "fixed_workout" snapshot; a target stroke rate typed under
    // the stroke-rate switch, and the distance, still show when the screen turns and the activity is made again.
    @Test
    fun fixedIntervalsTypedOnTheirScreenStayWhenTheScreenTurns() {
        val screen = intervalsSetUp(startSignedIn("rower23h"), "700")
        PmOnShadows.tap(DataBindingUtil.getBinding<IconLabelBinding>(strokeRows(screen).getChildAt(0))!!.toggleSwitch)
        shadowOf(Looper.getMainLooper()).idle()
        DataBindingUtil.getBinding<RoundUnitsBindingBase>(strokeRows(screen).getChildAt(1))!!.roundUnitsEditText.inputField.setText("24")
        RuntimeEnvironment.setQualifiers("+land")
        screen.requireActivity().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = current(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity) as WorkoutFixedIntervalFragment
        assertEquals("700", turned.binding.toolbarButtons.secondTypeButton.inputField.text.toString())
        waitFor("the typed stroke rate on the turned screen", { strokeRows(turned).getChildAt(1)?.let(::texts) }) { it?.contains("24") == true }
    }

    private fun strokeRows(screen: WorkoutFixedIntervalFragment) =
        (screen.childFragmentManager.findFragmentById(R.id.navContainerFixedIntervalOptions) as WorkoutOptionsFragment).binding.thirdList

    // With no PM connected, the intervals' start (600 m, 1:00 of rest) and a single distance's (600 m, 200 m
    // splits) open the main screen's workout tab, whose device card shows that no device is connected.
    @Test
    fun fixedIntervalsStartedWithNoPmOpenTheWorkoutTab() = startedWithNoPmOpensTheWorkoutTab("rower23f") {
        intervalsSetUp(it, "600").binding.submitButton
    }

    @Test
    fun aSingleDistanceStartedWithNoPmOpensTheWorkoutTab() = startedWithNoPmOpensTheWorkoutTab("rower23g") {
        distanceSetUp(it, "600", "200").requireView().findViewById<Button>(R.id.singleWorkoutButton)!!
    }

    private fun startedWithNoPmOpensTheWorkoutTab(user: String, startButton: (MainActivity) -> View) {
        StandInServer.signInNewUser(graph, user)
        val activity = PmOnShadows.startMain()
        PmOnShadows.tap(startButton(activity))
        val main = waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment
        val tab = waitFor("the workout tab", { main.navHostFragment.childFragmentManager.primaryNavigationFragment }) {
            it is WorkoutDashboardFragment && it.view != null } as WorkoutDashboardFragment
        assertTrue(tab.binding.deviceLayout.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.isShown)
    }

    // Too short a distance typed: the start shows the validation error dialog with the code's minimum
    // for the connected rower, and nothing goes to the PM.
    @Test
    fun tooShortADistanceShowsTheMinimumInTheErrorDialog() {
        val activity = startSignedIn("rower23c")
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().distanceItem.itemCard)
        val setup = waitFor("the setup screen", { current(activity) }) { it is SingleDistanceFragment } as SingleDistanceFragment
        setup.binding.distanceField.input.setText("50")
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        PmOnShadows.tap(setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val dialog = waitFor("the error dialog", { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null } }) { it != null }!!
        assertTrue(texts(dialog.requireView()).contains("Distance on the RowErg must be at least 100 m"))
        assertTrue(pm.programmed.isEmpty())
    }

    private fun programmed() = pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) }

    // The time card's screen: 3:00 and 1:00 splits through the pickers that a finger's touch on the Time and
    // Split time fields opens, each field showing its picked time (as hours, minutes and seconds); the start
    // programs the PM (durations in 1/100 s) and opens the live screens.
    @Test
    fun aTimePiecePickedOnItsSetupScreenIsRowedAndOpensFromTheLogbook() {
        val activity = startSignedIn("rower23d")
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().timeItem.itemCard)
        val setup = waitFor("the time screen", { current(activity) }) { it is SingleTimeFragment } as SingleTimeFragment
        PmOnShadows.tap(setup.binding.goalUnitsBinding.input)
        pick(activity, 3, 0)
        waitFor("the picked time in the Time field", { setup.binding.goalUnitsBinding.input.text.toString() }) { it == "00:03:00" }
        PmOnShadows.tap(setup.binding.splitUnitsBinding.inputField)
        pick(activity, 1, 0)
        waitFor("the picked split in the Split time field", { setup.binding.splitUnitsBinding.inputField.text.toString() }) { it == "00:01:00" }
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        PmOnShadows.tap(setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
        assertEquals(WorkoutType.SingleTimeSplits.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 0, 18000, 6000, -1)), programmed())
        // The PM ends it at 3:00; it opens from the logbook with its three splits.
        assertTrue("3:00" in rowToTheEnd(pm, activity, root))
        val details = openFromTheLogbook(activity)
        waitFor("its three splits", { details.adapter.itemCount }) { it == 3 }
        assertEquals(180.0, details.viewModel.prileTecLiveData.value!!.time, 0.0)
        // Each split row shows the time rowed by its end.
        assertEquals(listOf("1:00.0", "2:00.0", "3:00.0"), details.adapter.currentList.map { (it as WorkoutDetailSplitOrIntervalEntry.SplitOrFixedIntervalEntry).time })
    }

    // The calories card's screen: 60 cal with 30 cal splits typed; the start programs the PM. The PM ends it
    // at its calories (1:50.7 at 1:30 per 500 m); it opens from the logbook with its two splits.
    @Test
    fun aCaloriePieceTypedOnItsSetupScreenIsRowedAndOpensFromTheLogbook() {
        val activity = startSignedIn("rower23e")
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().caloriesItem.itemCard)
        val setup = waitFor("the calories screen", { current(activity) }) { it is SingleCalorieFragment } as SingleCalorieFragment
        setup.binding.roundGoalUnitsBinding.input.setText("60")
        setup.binding.roundSplitUnitsBinding.inputField.setText("30")
        waitFor("the connected PM in the setup", { setup.getWorkoutViewModel().connectedDevice.value }) { it != null }
        PmOnShadows.tap(setup.requireView().findViewById<Button>(R.id.singleWorkoutButton)!!)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
        assertEquals(WorkoutType.SingleCaloriesSplits.value, pm.programmedWorkoutType())
        assertEquals(listOf(listOf(-1, 64, 60, 30, -1)), programmed())
        assertTrue("1:50.7" in rowToTheEnd(pm, activity, root))
        val details = openFromTheLogbook(activity)
        waitFor("its two splits", { details.adapter.itemCount }) { it == 2 }
        assertEquals(60, details.viewModel.prileTecLiveData.value!!.caloriesTotal)
    }
}
