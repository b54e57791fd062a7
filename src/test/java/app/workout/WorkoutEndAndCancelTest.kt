package app.workout

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ui.panes.SmallAldeRexFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import com.ixravik.featureworkoutscreens.services.AldeRexService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The cancel of a workout on the live screens (its end: WorkoutSetupByTapsTest): a 300 m piece (100 m splits) is set up on
// its setup screen and started on the PM stand-in, whose screens open as the stand-in rows.
@RunWith(HostRunner::class)
class WorkoutEndAndCancelTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun startRowing(): AldeRexRootFragment {
        activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = startDistancePiece(activity, "300", "100")
        val pane = waitFor("the small pane", { root.childFragmentManager.fragments.filterIsInstance<SmallAldeRexFragment>().firstOrNull { it.view != null } }) { it != null }!!
        pm.row(30, 90.0)
        // The pane's values move on while the stand-in rows.
        val first = waitFor("the rowing on the pane", { texts(pane.requireView()) }) { "30" in it }
        waitFor("the pane's values to move on", { texts(pane.requireView()) }) { it != first }
        return root
    }

    // The back key, the cancel dialog's confirm: the screens are left.
    private fun cancel(root: AldeRexRootFragment) {
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = waitFor("the cancel dialog", { root.parentFragmentManager.fragments.filterIsInstance<SelectionDialogFragment>().firstOrNull() }) { it != null }!!
        assertEquals(AldeRexRootFragment.REQUEST_CANCEL_WORKOUT, dialog.requestName)
        PmOnShadows.tap(dialog.getBinding().positiveButton)
        waitFor("the screens to be left", { current(activity) }) { it !is AldeRexRootFragment && it !is SelectionDialogFragment }
    }

    private fun tabs() = (waitFor("the main tabs", { current(activity) }) { it is MainFragment } as MainFragment).requireView().findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!

    @Test
    fun cancellingAsksThenStopsTheSession() {
        cancel(startRowing())
        val stopped = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStoppedService
        assertEquals(AldeRexService::class.java.name, stopped.component!!.className)
    }

    // A piece the rower starts on the PM while the logbook tab shows opens the live screens; ended
    // there, the main screen comes back on its workout tab.
    @Test
    fun aPieceStartedOnThePmFromTheLogbookTabEndsOnTheWorkoutTab() {
        activity = PmOnShadows.startMain()
        PmOnShadows.tap(tabs().findViewById(R.id.logbookFragment)!!)
        assertEquals(R.id.logbookFragment, tabs().selectedItemId)
        pm.row(30, 90.0)
        cancel(waitFor("the workout screens", { current(activity) }) { it is AldeRexRootFragment } as AldeRexRootFragment)
        waitFor("the workout tab", { tabs().selectedItemId }) { it == R.id.nav_graph_workout }
    }
}
