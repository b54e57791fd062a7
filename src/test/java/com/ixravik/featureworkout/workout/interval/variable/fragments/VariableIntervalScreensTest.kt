package com.ixravik.featureworkout.workout.interval.variable.fragments

import android.os.Looper
import app.databinding4.CardItemVariantBinding
import app.ble.PmOnShadows
import app.ble.PmOnShadows.pick
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.openFromTheLogbook
import app.ble.PmOnShadows.rowToTheEnd
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.domain.models.workout.WorkoutDetailSplitOrIntervalEntry
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService
import java.time.Duration

// The variable-interval screens, opened by the create page's card: two intervals are set up on the form
// (a distance typed, a time and the rests through the time pickers that the fields open), each saved onto
// the summary (the second reached by the summary's add button); the summary's start sends the workout to
// the PM and opens the live screens; the PM rows it interval by interval to its end, and it opens from
// the logbook with its intervals.
@RunWith(HostRunner::class)
class VariableIntervalScreensTest {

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

    private fun form(activity: MainActivity, other: WorkoutVariableIntervalFragment?) =
        waitFor("the interval form", { current(activity) }) { it is WorkoutVariableIntervalFragment && it !== other && it.view != null } as WorkoutVariableIntervalFragment

    @Test
    fun twoIntervalsSetUpOnTheFormAreRowedAndOpenFromTheLogbook() {
        StandInServer.signInNewUser(graph, "rower23v")
        pm = PmOnShadows.attach()
        PmOnShadows.connect(graph, pm)
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().variableIntervalsItem.itemCard)

        // A 300 m interval (the distance goal the form starts with) typed, 0:30 of rest on the rest picker.
        val first = form(activity, null)
        first.binding.includedGoal.secondTypeButton.inputField.setText("300")
        PmOnShadows.tap(first.binding.includedGoal.thirdTypeButton.inputField)
        pick(activity, 0, 6)
        PmOnShadows.tap(first.binding.saveButton)
        var summary = waitFor("the summary", { current(activity) }) { it is WorkoutVariableIntervalSummaryFragment } as WorkoutVariableIntervalSummaryFragment
        waitFor("the first interval on the summary", { summary.viewModel.goalItems.size }) { it == 1 }

        // The summary's add button: a 1:00 time interval (its card tapped, the time on the picker), then
        // the rest's card and 0:30 of rest.
        PmOnShadows.tap(summary.binding.addButton)
        val second = form(activity, first)
        assertTrue("the Time option shown before it is chosen", (second.binding.includedGoal.fourthTypeLabel as CardItemVariantBinding).card.isShown)
        PmOnShadows.tap((second.binding.includedGoal.fourthTypeLabel as CardItemVariantBinding).card)
        PmOnShadows.tap(second.binding.includedGoal.fourthTypeButton.inputField)
        pick(activity, 1, 0, 0)
        PmOnShadows.tap((second.binding.includedGoal.secondTypeLabel as CardItemVariantBinding).card)
        PmOnShadows.tap(second.binding.includedGoal.thirdTypeButton.inputField)
        pick(activity, 0, 6)
        PmOnShadows.tap(second.binding.saveButton)
        summary = waitFor("the summary", { current(activity) }) { it is WorkoutVariableIntervalSummaryFragment } as WorkoutVariableIntervalSummaryFragment
        waitFor("both intervals on the summary", { summary.viewModel.goalItems.size }) { it == 2 }
        waitFor("the connected PM on the summary", { summary.viewModel.deviceState.value }) { it != null }

        // The summary's start programs the PM and opens the live screens.
        PmOnShadows.tap(summary.binding.saveButton)
        val root = waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment
        assertEquals(WorkoutType.IntervalVariable.value, pm.programmedWorkoutType())
        // [interval type, duration type (128 metres, 0 time), duration (m, 1/100 s), no split, rest seconds].
        assertEquals(listOf(listOf(1, 128, 300, -1, 30), listOf(0, 0, 6000, -1, 30)),
            pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) })

        // Rowed to its end (300 m at 1:30 per 500 m, then 1:00), it opens from the logbook with its two intervals.
        rowToTheEnd(pm, activity, root)
        // The live screens go back to the summary (at times on to the main tabs); the summary is left by
        // the back key and its leave dialog's confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        if (current(activity) is WorkoutVariableIntervalSummaryFragment) {
            activity.onBackPressedDispatcher.onBackPressed()
            val host = activity.supportFragmentManager.primaryNavigationFragment!!
            PmOnShadows.tap(waitFor("the leave dialog", { host.childFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().firstOrNull { it.view != null } }) { it != null }!!
                .getBinding().positiveButton)
        }
        waitFor("the main tabs", { current(activity) }) { it is MainFragment }
        val details = openFromTheLogbook(activity)
        // Its list: each interval's row (300 m in :54, then 333 m in 1:00, each with :30 of rest), then the total rest (1:00).
        waitFor("its two intervals and the rest", { details.adapter.itemCount }) { it == 3 }
        val rows = details.adapter.currentList.filterIsInstance<WorkoutDetailSplitOrIntervalEntry.VariableIntervalEntry>()
        assertEquals(listOf(listOf("1", ":54.0", "300", ":30"), listOf("2", "1:00.0", "333", ":30")), rows.map { listOf(it.number, it.time, it.meters, it.restTime) })
        assertEquals("1:00", details.adapter.currentList.filterIsInstance<WorkoutDetailSplitOrIntervalEntry.IntervalTotalRestEntry>().single().restTime)
    }
}
