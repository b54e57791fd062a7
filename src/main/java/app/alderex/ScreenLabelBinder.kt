package app.alderex

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The label of a workout screen (fragment_workout_screens_label): shown while the screen waits for
 * the workout, hidden once the workout is under way.
 */
// Inferred from callers: AldeRexTableFragment builds it over its binding and the label's root, and
// calls onWorkoutStarted when the workout starts.
class ScreenLabelBinder(
    private val binding: () -> ViewDataBinding,
    private val labelView: () -> View,
) {
    fun onWorkoutStarted() {
        labelView().visibility = View.GONE
    }

    // Inferred from callers: the graph screen's label observer calls bind() once the workout is
    // under way, as the table's calls onWorkoutStarted.
    fun bind() = onWorkoutStarted()
}
