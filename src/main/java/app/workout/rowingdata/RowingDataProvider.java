/*
 * Access to a workout screen data handler and a way to discard it.
 */
package app.workout.rowingdata;

import app.workout.state.WorkoutScreenData;

public interface RowingDataProvider {
    void clear();

    WorkoutScreenData getRowingDataHandler();
}
