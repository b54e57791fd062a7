package com.ixravik.featureworkout

import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.jalmelin.JalmeLinFragment
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import com.ixravik.featureworkout.workout.interval.fixed.fragments.WorkoutFixedIntervalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The fixed-interval setup screen as the app opens it: the workout tab's create page, its intervals
// card and the main navigation to the screen; the intervals are filled in and the screen's start
// button sends the workout to the PM stand-in.
@RunWith(HostRunner::class)
class FixedIntervalScreenTest {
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

    @Test
    fun theIntervalsCardOpensTheScreenWhoseStartProgramsThePm() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val dashboard = main.navHostFragment.childFragmentManager.primaryNavigationFragment as WorkoutDashboardFragment
        val create = dashboard.childFragmentManager.fragments.filterIsInstance<JalmeLinFragment>().single()
        create.requireBinding().intervalsItem.itemCard.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as WorkoutFixedIntervalFragment
        waitFor("the connected PM on the screen", { screen.viewModel.deviceState.value }) { it != null }
        // 500 m intervals with 1:00 rest, in the screen's form state (the form's fields show it).
        screen.viewModel._distanceText.value = "500"
        screen.viewModel._restText.value = "1:00"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.binding.submitButton.isEnabled)
        screen.binding.submitButton.performClick()

        waitFor("the workout on the PM", { pm.programmedWorkoutType() }) { it == WorkoutType.IntervalDistance.value }
        waitFor("the app to take the workout as programmed", { graph.solriToMonitorProvider.get().isWorkoutProgrammed() }) { it }
        assertEquals(listOf(listOf(-1, 128, 500, -1, 60)), pm.programmed.map { listOf(it.intervalType, it.durationType, it.duration, it.splitDuration, it.restSeconds) })
    }
}
