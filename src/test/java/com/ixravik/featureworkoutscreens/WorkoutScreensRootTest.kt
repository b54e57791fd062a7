package com.ixravik.featureworkoutscreens

import android.os.Looper
import app.ble.PmOnShadows
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.panes.SmallAldeRexFragment
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.main.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// A single-distance workout started on its setup screen (the start button's startWorkoutIfReady) is sent
// to the PM stand-in, and the setup screen then opens the live workout screens (nav_graph_workout_screens),
// whose start destination is the root screen: its pager shows the first enabled screen (the small data
// pane), and as the stand-in rows, the root's workout state moves on.
@RunWith(HostRunner::class)
class WorkoutScreensRootTest {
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
    fun workoutStartedFromSetupOpensTheRootScreen() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = startDistancePiece(activity, "2000", "500")
        waitFor("the first page of the screens", { root.childFragmentManager.fragments }) { pages -> pages.any { it is SmallAldeRexFragment } }
        assertEquals(WorkoutState.WaitingToBegin, waitFor("the root's workout state", { root.viewModel.workoutStateLiveData.value }) { it != null })

        pm.row(24, 120.0)
        waitFor("the workout rowing on the root", { root.viewModel.workoutStateLiveData.value }) { it == WorkoutState.WorkoutRow }
    }
}
