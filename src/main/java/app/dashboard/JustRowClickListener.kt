package app.dashboard

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import dashboard.PrimaryResourceUpdater
import workout.navigation.FragmentWorkoutNavigator

/**
 * The dashboard's device/action button click (kind 2 of app.click2.ViewClickListener): the device
 * card opens the connect-PM screen as the user opens it by hand (PmConnectButtonObserver); the
 * action button, shown once a PM is connected, starts a Just Row workout; the result lands in the
 * view model's sessionResource, which the dashboard observes to open the workout.
 */
class JustRowClickListener(
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
                if (v === (target as WorkoutDashboardFragment).binding.deviceLayout.root) {
                    // Not to reconnect the last PM, opened manually, not straight to the details.
                    (target.getNavigator() as FragmentWorkoutNavigator).mainNavigator.openGardaLio(false, true, false)
                    return
                }
                val viewModel = (target as WorkoutDashboardFragment).viewModel
                // Just Row starts with no preset value, hence Value.NoData.
                val workout = Workout(workoutType = WorkoutType.JustRow, nameValue = Value.NoData())
                // Inferred from callers: workoutStarter is the view model's startWorkoutUseCase and
                // onWorkoutStarted stores the result in sessionResource (PrimaryResourceUpdater).
                viewModel.startWorkoutUseCase.launch(viewModel.viewModelScope, workout, PrimaryResourceUpdater(viewModel))
    }
}
