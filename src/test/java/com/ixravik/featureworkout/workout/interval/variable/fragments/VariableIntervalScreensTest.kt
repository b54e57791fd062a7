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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The variable-interval screens, opened by the create page's card: one interval is set up on the form
// (its distance typed, its rest through the time picker dialog that the rest field opens), saved onto the
// summary, and the summary's start sends the workout to the PM.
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
    fun anIntervalTypedAndPickedOnTheFormIsSentFromTheSummary() {
        val activity = PmOnShadows.startMain()
        idle()
        PmOnShadows.createPage(activity).requireBinding().variableIntervalsItem.itemCard.performClick()
        idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as WorkoutVariableIntervalFragment

        // A 500 m interval (the distance goal the form starts with) typed, then 1:00 of rest on the
        // rest picker that the rest field's tap opens.
        form.binding.includedGoal.secondTypeButton.inputField.setText("500")
        form.binding.includedGoal.thirdTypeButton.inputField.performClick()
        idle()
        pick(host, 1, 0)

        form.binding.saveButton.performClick()
        idle()
        val summary = host.childFragmentManager.primaryNavigationFragment as WorkoutVariableIntervalSummaryFragment
        waitFor("the interval on the summary", { summary.viewModel.goalItems.size }) { it == 1 }
        waitFor("the connected PM on the summary", { summary.viewModel.deviceState.value }) { it != null }

        summary.binding.saveButton.performClick()
        waitFor("the workout to be sent", { summary.viewModel.workoutLiveData.value }) { it != null }
        assertEquals(WorkoutType.IntervalVariable.value, pm.programmedWorkoutType())
        // One distance interval: [interval type 1, duration type 128 (metres), 500 m, no split, 60 s rest].
        assertEquals(listOf(listOf(1, 128, 500, -1, 60)),
            pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) })
    }
}
