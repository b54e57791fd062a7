/*
 * Creates a WorkoutCellHandle for a Fragment. reset's effect depends on the implementation.
 */
package app.workout.screen;

import androidx.fragment.app.Fragment;

public interface WorkoutCellFactory {
    WorkoutCellHandle createCell(Fragment workout);
    void reset();
}
