package workout.table;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.workout.WorkoutHistoryGraphSettings;

import app.data.WorkoutSettingsStore;

import runtime.NullChecks;

/**
 * Pace toggle for the graph screen, backed by the shared switcher and stored in the graph
 * settings.
 */
public final class GraphPaceController implements PaceSwitcher {

    public final WorkoutSettingsStore workoutPreferences;

    public final DefaultWorkoutPaceSwitcherController paceSwitcher;

    public GraphPaceController(final WorkoutSettingsStore workoutPreferences, DefaultWorkoutPaceSwitcherController defaultWorkoutPaceSwitcherController) {
        NullChecks.parameterNotNull(workoutPreferences, "workoutPreferences");
        NullChecks.parameterNotNull(defaultWorkoutPaceSwitcherController, "defaultWorkoutPaceSwitcherController");
        this.workoutPreferences = workoutPreferences;
        this.paceSwitcher = defaultWorkoutPaceSwitcherController;
        DefaultWorkoutPaceSwitcherController switcher = this.paceSwitcher;
        // Copies the saved graph setting into the shared switcher and refreshes the label at once,
        // so the label matches the loaded value.
        switcher.paceOn.j(Boolean.valueOf(this.workoutPreferences.getGraphSettings().isPaceOn()));
        switcher.updateLabel();
    }

    @Override
    public final boolean isPaceOn() {
        return this.paceSwitcher.isPaceOn();
    }

    @Override
    public final void togglePace() {
        // Toggles first, so the saved settings and the analytics event both carry the new value.
        this.paceSwitcher.togglePace();
        this.workoutPreferences.saveGraphSettings(new WorkoutHistoryGraphSettings(this.paceSwitcher.isPaceOn()));
        this.paceSwitcher.trackPaceEvent(WorkoutGraphSelectionFactory.INSTANCE);
    }

    @Override
    public final i0_2 getPaceOn() {
        return this.paceSwitcher.paceOn;
    }

    @Override
    public final h0_2 getLabel() {
        return this.paceSwitcher.label;
    }
}
