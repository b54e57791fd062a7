/*
 * Options screen that, after the base setup, fills the workout options from the workout JSON in
 * the parent fragment's bundled_workout argument.
 */
package workout.options

import android.os.Bundle
import android.view.View
import com.ixravik.domain.adapters.WorkoutAdapter

abstract class BundledWorkoutOptionsFragment : WorkoutOptionsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val workoutString = requireParentFragment().arguments?.getString("bundled_workout")
        val workoutOptions = WorkoutAdapter.fromJson(workoutString)?.workoutGoal?.options
        // When no workout, goal or options come out of parsing, the view model is left untouched.
        if (workoutOptions != null) {
            workoutViewModel.applyOptions(workoutOptions)
        }
    }
}
