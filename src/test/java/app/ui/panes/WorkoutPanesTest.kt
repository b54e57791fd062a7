package app.ui.panes

import android.os.Looper
import androidx.fragment.app.Fragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.ergdata.HostRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator

// The live workout screens' data panes, as the app opens them once a workout is running on the PM
// stand-in: the main navigator opens the workout screens, whose pager builds the panes; while the
// stand-in rows, the pane shows its view model's cells, and they move on.
@RunWith(HostRunner::class)
class WorkoutPanesTest {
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

    private fun panes(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + panes(it) }

    @Test
    fun theSmallPaneShowsTheRowingAsThePmRowsIt() {
        // A 2000 m piece set up on its setup screen and started on the PM.
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val root = PmOnShadows.startDistancePiece(activity, "2000", "500")
        val pane = waitFor("the small pane", { panes(root).filterIsInstance<SmallAldeRexFragment>().firstOrNull { it.view != null } }) { it != null }!!

        pm.row(24, 120.0)
        val model = pane.binding.model!!
        // The pane shows its second cell's value (the binding puts it in the body's output box).
        val first = waitFor("the rowing on the pane", { texts(pane.requireView()) }) { shown ->
            val second = model.secondCellData.value?.mainValue
            !second.isNullOrEmpty() && second in shown
        }
        val later = waitFor("the pane's values to move on", { texts(pane.requireView()) }) { it != first }
        // The small screen's second cell is the stroke rate (a rower's default layout): the stand-in's 24 spm.
        assertEquals("24", model.secondCellData.value!!.mainValue)
        assertTrue("24" in later)
    }
}
