package app.ui.panes

import android.os.Looper
import androidx.fragment.app.Fragment
import app.adapters.WorkoutConfigurationAdapter
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureworkout.workout.single.distance.fragments.SingleDistanceFragment
import com.ixravik.featureworkoutscreens.fragments.AldeRexRootFragment
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import stubs.webservice.ErgDataWebService

// The data-screen configuration of the live workout screens: a long press on the medium pane's third
// cell opens the configuration dialog for it; a tap on another data type in its list selects it and
// the save button stores it, so the pane shows that type; when the piece is rowed to its end, the
// screens are left and the next piece is set up and started by taps, the new pane shows it too.
@RunWith(HostRunner::class)
class DataScreenConfigurationTest {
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
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
        StandInServer.signInNewUser(graph, "rower10")
        PmOnShadows.connect(graph, pm)
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun fragments(fragment: Fragment): List<Fragment> =
        fragment.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    // The live screens' medium pane, swiped to, once its cells are set.
    private fun mediumPane(root: AldeRexRootFragment): MediumAldeRexFragment =
        waitFor("the medium pane with its cells", { PmOnShadows.page<MediumAldeRexFragment>(root, WorkoutDataScreenType.Medium, "the medium pane") }) {
            it.workoutViewModel.thirdCell != null && it.workoutViewModel.getDeviceType() != null
        }

    // The title the medium pane's third cell shows.
    private fun thirdCellWords(pane: MediumAldeRexFragment) = pane.binding.rightCell.content.titleView.text.toString()

    @Test
    fun theChosenDataTypeIsShownAndKeptWhenTheScreensOpenAgain() {
        val activity = PmOnShadows.startMain()
        shadowOf(Looper.getMainLooper()).idle()
        val all = { activity.supportFragmentManager.fragments.flatMap { fragments(it) } }
        val root = PmOnShadows.startDistancePiece(activity, "500", "100")
        pm.row(24, 120.0)
        val pane = mediumPane(root)
        val before = pane.workoutViewModel.thirdCell!!
        val wordsBefore = thirdCellWords(pane)

        PmOnShadows.longPress(pane.binding.rightCell.root)
        val found = waitFor("the configuration dialog", { all().filterIsInstance<DataScreenConfigurationDialogFragment>().firstOrNull() }) { it?.view != null }!!
        val dialog = waitFor("the dialog's list", { found.getBinding().list.let { l -> "${l.adapter?.itemCount} ${l.childCount} ${l.width}x${l.height} ${l.layoutManager}" } }) { found.getBinding().list.childCount > 0 }.let { found }
        val list = dialog.getBinding().list
        // The cell's current type is selected; a tap on another type in the list selects that one.
        assertTrue(dialog.tracker.isSelected(before.name))
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { child ->
            val key = (list.getChildViewHolder(child) as WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder).getTouchTarget()!!.selectionKey
            key != before.name && WorkoutCellType.values().any { it.name == key }
        }
        val chosen = WorkoutCellType.valueOf((list.getChildViewHolder(item) as WorkoutConfigurationAdapter.WorkoutConfigurationViewHolder).getTouchTarget()!!.selectionKey)
        PmOnShadows.tap(item)
        assertEquals(listOf(chosen.name), dialog.tracker.selection.toList())

        PmOnShadows.tap(dialog.getBinding().saveButton)
        waitFor("the dialog to close", { all().filterIsInstance<DataScreenConfigurationDialogFragment>() }) { it.isEmpty() }
        waitFor("the pane to show the chosen type", { pane.workoutViewModel.thirdCell }) { it == chosen }

        val wordsChosen = waitFor("the cell to show the chosen type's title", { thirdCellWords(pane) }) { it != wordsBefore }

        // The piece rowed to its end and the screens left from the small pane, swiped back to (a piece
        // cancelled in the app goes on on the PM, and the app follows a piece running on the PM: it would
        // open the live screens again); the setup screen they return to left, and a second piece set up
        // and started by taps: the new pane shows the chosen type.
        PmOnShadows.page<SmallAldeRexFragment>(root, WorkoutDataScreenType.Small, "the small pane")
        PmOnShadows.rowToTheEnd(pm, activity, root)
        waitFor("the screens to close", { all().filterIsInstance<AldeRexRootFragment>() }) { it.isEmpty() }
        // The screens go back to the setup screen or, at times, straight to the main screen.
        val after = waitFor("the live screens to close", { PmOnShadows.current(activity) }) { (it is SingleDistanceFragment && it.view != null) || it is MainFragment }
        if (after is SingleDistanceFragment) activity.onBackPressedDispatcher.onBackPressed()
        val again = PmOnShadows.startDistancePiece(activity, "2000", "500")
        pm.row(24, 120.0)
        val reopened = waitFor("the new pane", { mediumPane(again) }) { it !== pane }
        assertEquals(chosen, reopened.workoutViewModel.thirdCell)
        assertEquals(wordsChosen, waitFor("the new pane's third cell", { thirdCellWords(reopened) }) { it == wordsChosen })
    }
}
