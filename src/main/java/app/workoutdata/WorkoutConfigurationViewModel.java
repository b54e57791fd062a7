package app.workoutdata;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i0_2;

import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;

import app.workout.config.WorkoutMetric;

import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

import kr.j_2;

import yq.t_2;

/**
 * Holds the cell-layout and workout preference stores. The constructor reads neither store, so all
 * three live data start without a value.
 */
public final class WorkoutConfigurationViewModel extends f1_2 {

    public final i0_2<List<WorkoutMetric>> cellsLiveData;

    public final i0_2<List<List<WorkoutMetric>>> groupedCellsLiveData;

    public final i0_2<Resource<t_2>> resourceLiveData;

    public final WorkoutCellLayoutStore workoutConfigurationPreferences;

    public final WorkoutPreferences settingsWorkoutPreferences;

    public WorkoutConfigurationViewModel(WorkoutCellLayoutStore workoutConfigurationPreferences, WorkoutPreferences settingsWorkoutPreferences) {
        j_2.f(workoutConfigurationPreferences, "workoutConfigurationPreferences");
        j_2.f(settingsWorkoutPreferences, "settingsWorkoutPreferences");

        this.workoutConfigurationPreferences = workoutConfigurationPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        this.cellsLiveData = new i0_2<>();
        this.groupedCellsLiveData = new i0_2<>();
        this.resourceLiveData = new i0_2<>();
    }
}
