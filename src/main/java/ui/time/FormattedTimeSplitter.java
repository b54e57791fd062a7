/*
 * A contract for turning an already formatted time string into a WorkoutCell.
 */
package ui.time;

import app.workout.config.WorkoutCell;

public interface FormattedTimeSplitter {

    WorkoutCell splitFormattedTime(String formattedTime);
}
