/*
 * Reads and saves three separate workout settings objects, for the history graph, the pacer and
 * the table, each through its own get and save pair.
 */
package app.data;

import com.ixravik.domain.models.workout.WorkoutHistoryGraphSettings;
import com.ixravik.domain.models.workout.WorkoutPacerSettings;
import com.ixravik.domain.models.workout.WorkoutTableSettings;

public interface WorkoutSettingsStore {
    WorkoutHistoryGraphSettings getGraphSettings();

    WorkoutPacerSettings getPacerSettings();

    WorkoutTableSettings getTableSettings();

    void saveGraphSettings(WorkoutHistoryGraphSettings workoutHistoryGraphSettings);

    void savePacerSettings(WorkoutPacerSettings workoutPacerSettings);

    void saveTableSettings(WorkoutTableSettings workoutTableSettings);
}
