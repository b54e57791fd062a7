package com.ixravik.featureworkout.workout.interval.variable.fragments

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.intervals.IntervalListAdapter
import app.velretro.InputFieldState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import java.time.Duration

// The variable-interval summary worked by taps: intervals added through its add button, one edited by a
// tap on its row, one removed by its delete control, each read on the summary's rows; and an interval
// distance the code rejects, on the form and on the fixed-interval screen.
@RunWith(HostRunner::class)
class VariableIntervalSummaryByTapsTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun start(): MainActivity = PmOnShadows.startMain().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun form(activity: MainActivity) =
        waitFor("the interval form", { current(activity) }) { it is WorkoutVariableIntervalFragment } as WorkoutVariableIntervalFragment

    // A distance typed on the form (its field takes typing) and saved with the form's button.
    private fun saveDistance(activity: MainActivity, distance: String) {
        val form = form(activity)
        val field = form.binding.includedGoal.secondTypeButton.inputField
        assertTrue(field.isEnabled && field.isFocusable)
        field.setText(distance)
        assertEquals("Save interval", form.binding.saveButton.text.toString())
        PmOnShadows.tap(form.binding.saveButton)
    }

    private fun summary(activity: MainActivity) =
        waitFor("the summary", { current(activity) }) { it is WorkoutVariableIntervalSummaryFragment } as WorkoutVariableIntervalSummaryFragment

    // The texts of the summary's rows (number, goal, rest), once it shows the given number of rows.
    private fun rows(summary: WorkoutVariableIntervalSummaryFragment, count: Int): List<List<String>> {
        val list = summary.binding.itemList
        waitFor("$count rows on the summary", { list.adapter!!.itemCount to (0 until count).all { list.findViewHolderForAdapterPosition(it) != null } }) { it.first == count && it.second }
        return (0 until count).map { texts(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun row(summary: WorkoutVariableIntervalSummaryFragment, position: Int) =
        summary.binding.itemList.findViewHolderForAdapterPosition(position) as IntervalListAdapter.IntervalViewHolder

    // A finger's swipe to the left across a view: a down touch at its centre, moves a third of its width
    // to the left, an up touch, dispatched to the root view of its window as PmOnShadows.tap does; then the
    // main looper runs on while the row slides.
    private fun swipeLeft(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        val moves = (1..5).map { MotionEvent.ACTION_MOVE to x - view.width / 3f * it / 5 }
        (listOf(MotionEvent.ACTION_DOWN to x) + moves + (MotionEvent.ACTION_UP to x - view.width / 3f)).forEachIndexed { i, (action, at) ->
            val touch = MotionEvent.obtain(time, time + i * 20L, action, at, y, 0)
            view.rootView.dispatchTouchEvent(touch)
            touch.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun intervalsAreAddedEditedAndRemovedOnTheSummary() {
        val activity = start()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().variableIntervalsItem.itemCard)
        saveDistance(activity, "500")
        var summary = summary(activity)
        assertEquals(listOf(listOf("1", "500 m", ":00")), rows(summary, 1))
        assertEquals("Start workout", summary.binding.saveButton.text.toString())
        assertEquals(View.VISIBLE, summary.binding.saveButton.visibility)

        // A second interval through the add button.
        assertEquals("Add interval", summary.binding.addButton!!.text.toString())
        PmOnShadows.tap(summary.binding.addButton!!)
        saveDistance(activity, "1000")
        summary = summary(activity)
        assertEquals(listOf(listOf("1", "500 m", ":00"), listOf("2", "1000 m", "Undefined rest")), rows(summary, 2))

        // The first row tapped opens the form with its distance; 50 m is refused there (the field is
        // marked and the form stays), 750 m replaces the interval.
        PmOnShadows.tap(row(summary, 0).binding.container)
        val form = form(activity)
        assertEquals("500", form.binding.includedGoal.secondTypeButton.inputField.text.toString())
        saveDistance(activity, "50")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) === form)
        assertEquals(InputFieldState.Error, form.viewModel._distanceInputState.value)
        saveDistance(activity, "750")
        summary = summary(activity)
        assertEquals(listOf(listOf("1", "750 m", ":00"), listOf("2", "1000 m", "Undefined rest")), rows(summary, 2))

        // The first row's delete control, shown by a swipe of the row to the left, removes it.
        val delete = row(summary, 0).itemView.findViewById<View>(R.id.variableIntervalDelete)!!
        assertEquals("Delete", delete.contentDescription)
        swipeLeft(row(summary, 0).binding.container)
        PmOnShadows.tap(delete)
        assertEquals(listOf(listOf("1", "1000 m", "Undefined rest")), rows(summary, 1))
        assertEquals(1, summary.viewModel.goalItems.size)
    }

    // The intervals card's screen: its start button is off while the distance is empty; 50 m typed turns
    // it on, and its tap shows the validation error dialog with the code's minimum; nothing goes to the PM.
    @Test
    fun tooShortAnIntervalDistanceShowsTheErrorDialog() {
        val activity = start()
        PmOnShadows.tap(PmOnShadows.createPage(activity).requireBinding().intervalsItem.itemCard)
        val screen = waitFor("the intervals screen", { current(activity) }) { it is WorkoutFixedIntervalFragment } as WorkoutFixedIntervalFragment
        val start = screen.binding.submitButton
        assertEquals("Start workout", start.text.toString())
        assertFalse(start.isEnabled)
        val field = screen.binding.toolbarButtons.secondTypeButton.inputField
        assertTrue(field.isEnabled && field.isFocusable)
        // The rest field takes a tap (it opens its picker) but no typing.
        val rest = screen.binding.toolbarButtons.thirdTypeButton.inputField
        assertTrue(rest.isEnabled && !rest.isFocusable)
        field.setText("50")
        waitFor("the start button enabled", { start.isEnabled }) { it }
        waitFor("the connected PM on the screen", { screen.viewModel.deviceState.value }) { it != null }
        PmOnShadows.tap(start)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val dialog = waitFor("the error dialog", { host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view != null } }) { it != null }!!
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).contains("Distance must be at least 100 m"))
        assertTrue(pm.programmed.isEmpty())
    }
}
