package app.workout.screen;

import androidx.fragment.app.o;

/**
 * reset() takes no arguments, so whatever it clears is held by the implementing object itself.
 */
public interface WorkoutCellFactory {
    ScreenCell createCell(o workout);
    void reset();
}
