package app.events

import androidx.lifecycle.Observer
import app.binding3.BaseWorkoutFragment
import com.ixravik.domain.models.workout.SoldeTo

/**
 * Shows each workout error (a SoldeTo) through the screen's workout actions. Moved out of the
 * merged app.observers.ObserverCallback (case 3).
 */
class WorkoutEventObserver(private val target: BaseWorkoutFragment<*>) : Observer<SoldeTo> {

    override fun onChanged(value: SoldeTo) {
            with(target) {
                val soldeTo = value as SoldeTo
                getWorkoutActions().showSoldeTo(soldeTo)
            }
    }
}
