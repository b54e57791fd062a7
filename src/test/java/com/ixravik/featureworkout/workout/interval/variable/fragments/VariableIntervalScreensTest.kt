package com.ixravik.featureworkout.workout.interval.variable.fragments

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.core.dialogs.TimePickerDialogFragment
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import interval.IntervalType2

// The variable-interval screens, opened as the dashboard opens them: one time interval is picked on the
// form (time and rest through the time picker dialog), saved onto the summary, and the summary's start
// sends the workout to the PM.
@RunWith(HostRunner::class)
class VariableIntervalScreensTest {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The picker the form opened: its columns are set as the user turns them, then confirmed.
    private fun pick(host: NavHostFragment, minutes: Int, seconds: Int) {
        val picker = host.childFragmentManager.fragments.filterIsInstance<TimePickerDialogFragment>().single()
        picker.getBinding().minutesPicker.value = minutes
        picker.getBinding().secondsPicker.value = seconds
        picker.getBinding().positiveButton.performClick()
        idle()
    }

    @Test
    fun anIntervalPickedOnTheFormIsSentFromTheSummary() {
        val activity = PmOnShadows.startMain()
        idle()
        FeatureComponent.activityComponent.mainNavigatorProvider.get().openWorkoutVariableInterval(null, null)
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as WorkoutVariableIntervalFragment

        // A time interval (the goal-type choice), 2 min picked on the time picker (the time field's
        // click runs setupViews), then 30 s of rest on the rest picker (seconds column in steps of 5).
        form.viewModel._goalType.value = IntervalType2.TIME
        form.setupViews()
        idle()
        pick(host, 2, 0)
        form.observeState()
        idle()
        pick(host, 0, 6)
        assertEquals("00:02:00", form.viewModel._timeText.value)
        assertEquals("0:30", form.viewModel._restText.value)

        form.binding.saveButton.performClick()
        idle()
        val summary = host.childFragmentManager.primaryNavigationFragment as WorkoutVariableIntervalSummaryFragment
        waitFor("the interval on the summary", { summary.viewModel.goalItems.size }) { it == 1 }
        waitFor("the connected PM on the summary", { summary.viewModel.deviceState.value }) { it != null }

        summary.binding.saveButton.performClick()
        waitFor("the workout to be sent", { summary.viewModel.workoutLiveData.value }) { it != null }
        assertEquals(WorkoutType.IntervalVariable.value, pm.programmedWorkoutType())
        // One time interval: [interval type 0, duration type 0 (time), 2 min in 1/100 s, no split, 30 s rest].
        assertEquals(listOf(listOf(0, 0, 12000, -1, 30)),
            pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) })
    }
}
