/*
 * Graph-screen pace switch that hands state and label to a DefaultWorkoutPaceSwitcherController
 * and stores the choice in the graph settings. The constructor overwrites that controller's flag
 * with the stored graph setting and refreshes the label at once. Every later toggle is saved back
 * and logged as a graph-selection event.
 */
package workout.table;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.workout.WorkoutHistoryGraphSettings;

import app.data.WorkoutSettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class GraphPaceController implements PaceSwitcher {

    public final WorkoutSettingsStore workoutPreferences;

    public final DefaultWorkoutPaceSwitcherController paceSwitcher;

    public GraphPaceController(final WorkoutSettingsStore workoutPreferences, DefaultWorkoutPaceSwitcherController defaultWorkoutPaceSwitcherController) {
        Intrinsics.checkNotNullParameter(workoutPreferences, "workoutPreferences");
        Intrinsics.checkNotNullParameter(defaultWorkoutPaceSwitcherController, "defaultWorkoutPaceSwitcherController");
        this.workoutPreferences = workoutPreferences;
        this.paceSwitcher = defaultWorkoutPaceSwitcherController;
        DefaultWorkoutPaceSwitcherController switcher = this.paceSwitcher;
        // Runs in the constructor, so the delegate starts from the saved graph value rather than
        // its default of true.
        switcher.paceOn.setValue(Boolean.valueOf(this.workoutPreferences.getGraphSettings().isPaceOn()));
        switcher.updateLabel();
    }

    @Override
    public final boolean isPaceOn() {
        return this.paceSwitcher.isPaceOn();
    }

    @Override
    public final void togglePace() {
        // The flag flips first, so both the saved settings and the logged event carry the new
        // value.
        this.paceSwitcher.togglePace();
        this.workoutPreferences.saveGraphSettings(new WorkoutHistoryGraphSettings(this.paceSwitcher.isPaceOn()));
        this.paceSwitcher.trackPaceEvent(WorkoutGraphSelectionFactory.INSTANCE);
    }

    @Override
    public final MutableLiveData getPaceOn() {
        return this.paceSwitcher.paceOn;
    }

    @Override
    public final MediatorLiveData getLabel() {
        return this.paceSwitcher.label;
    }
}
