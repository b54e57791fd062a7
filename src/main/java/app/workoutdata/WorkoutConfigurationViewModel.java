/*
 * Holds the two preference stores it is built with and three LiveData holders for workout
 * configuration: a flat metric list, the same kind of metrics grouped into lists, and a Resource
 * with no payload.
 */
package app.workoutdata;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.WorkoutCellLayoutStore;
import app.data.WorkoutPreferences;

import app.workout.config.WorkoutMetric;

import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WorkoutConfigurationViewModel extends ViewModel {

    public final MutableLiveData<List<WorkoutMetric>> cellsLiveData;

    public final MutableLiveData<List<List<WorkoutMetric>>> groupedCellsLiveData;

    /**
     * Resource of Unit reports status only; it carries no data.
     */
    public final MutableLiveData<Resource<Unit>> resourceLiveData;

    public final WorkoutCellLayoutStore workoutConfigurationPreferences;

    public final WorkoutPreferences settingsWorkoutPreferences;

    public WorkoutConfigurationViewModel(WorkoutCellLayoutStore workoutConfigurationPreferences, WorkoutPreferences settingsWorkoutPreferences) {
        Intrinsics.checkNotNullParameter(workoutConfigurationPreferences, "workoutConfigurationPreferences");
        Intrinsics.checkNotNullParameter(settingsWorkoutPreferences, "settingsWorkoutPreferences");

        this.workoutConfigurationPreferences = workoutConfigurationPreferences;
        this.settingsWorkoutPreferences = settingsWorkoutPreferences;
        // MutableLiveData made without an argument starts with no value, so observers receive
        // nothing until a value is set.
        this.cellsLiveData = new MutableLiveData<>();
        this.groupedCellsLiveData = new MutableLiveData<>();
        this.resourceLiveData = new MutableLiveData<>();
    }
}
