package app.events

import androidx.lifecycle.Observer
import app.binding3.BaseWorkoutFragment
import com.ixravik.domain.models.workout.WorkoutError

/**
 * Shows each workout error (a WorkoutError) through the screen's workout actions. Moved out of the
 * merged app.observers.ObserverCallback (case 3).
 */
class WorkoutEventObserver(private val target: BaseWorkoutFragment<*>) : Observer<WorkoutError> {

    override fun onChanged(value: WorkoutError) {
            with(target) {
                getWorkoutActions().showWorkoutError(value)
            }
    }
}
