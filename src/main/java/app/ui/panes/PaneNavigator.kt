package app.ui.panes

import android.content.Context
import androidx.fragment.app.Fragment
import app.nav.MainNavigator
import com.ixravik.ergdata.R
import workout.config.DataConfigPresenter
import workout.config.WorkoutNavigator

/**
 * The data panes' navigator over the fragment of the workout screens' component: the calls the
 * panes' taps make, each resolved against nav_graph_workout_screens at call time.
 */
// Inferred from callers: the panes (Small/Medium/LargeAldeRexFragment) call these members on their
// WorkoutNavigator; the workout screens' graph (nav_graph_workout_screens) has the destinations
// used below, and the calls with no destination there do nothing.
// The panes' cell taps cast it to DataConfigPresenter (WorkoutNavigator's implementation), whose
// dialogs open over the same fragment.
class PaneNavigator(fragment: Fragment, mainNavigator: MainNavigator, appContext: Context) :
    DataConfigPresenter(fragment, mainNavigator, appContext), WorkoutNavigator {

    /** The pane's close control: leaves the current screen. */
    fun closeScreen() {
        popBackStack()
    }

    /** The data screen's settings: its data configuration dialog. */
    fun showSettingsScreen() {
        navigateTo(R.id.dataConfigurationDialog)
    }

    /** The graph is one of the workout screens' pages; there is no full-screen destination for it. */
    fun showFullScreenGraph() {
    }

    /** Bluetooth permission missing: the connect-PM flow, which asks for it. */
    fun FMobileBluetoothPermissionMissing() {
        navigateTo(R.id.action_main_gardaLioFragment)
    }

    /** Asks to calibrate the machine: the workout screens' calibration dialog. */
    fun confirmCalibrateMachine() {
        navigateTo(R.id.action_workout_to_calibration)
    }

    /** The workout screens' graph has no save confirmation. */
    fun confirmSaveWorkout() {
    }

    /** The workout screens' graph has no discard confirmation. */
    fun confirmDiscardWorkout() {
    }

    /** The workout screens' graph has no capture screen. */
    fun showCaptureScreen() {
    }

    /** The workout screens' graph has no metrics screen. */
    fun showMetricsScreen() {
    }
}
