package workout.table;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.workout.WorkoutPacerSettings;

import app.data.WorkoutSettingsStore;

import runtime.NullChecks;

/**
 * Pace toggle for the pacer screen, backed by the shared switcher and stored in the pacer
 * settings.
 */
public final class PacerPaceController implements PaceSwitcher {

    public final WorkoutSettingsStore workoutPreferences;

    public final DefaultWorkoutPaceSwitcherController paceSwitcher;

    public PacerPaceController(final WorkoutSettingsStore workoutPreferences, DefaultWorkoutPaceSwitcherController defaultWorkoutPaceSwitcherController) {
        NullChecks.parameterNotNull(workoutPreferences, "workoutPreferences");
        NullChecks.parameterNotNull(defaultWorkoutPaceSwitcherController, "defaultWorkoutPaceSwitcherController");
        this.workoutPreferences = workoutPreferences;
        this.paceSwitcher = defaultWorkoutPaceSwitcherController;
        DefaultWorkoutPaceSwitcherController switcher = this.paceSwitcher;
        // Copies the saved pacer setting into the shared switcher and refreshes the label at once.
        switcher.paceOn.j(Boolean.valueOf(this.workoutPreferences.getPacerSettings().isPaceOn()));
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
        this.workoutPreferences.savePacerSettings(new WorkoutPacerSettings(this.paceSwitcher.isPaceOn()));
        this.paceSwitcher.trackPaceEvent(WorkoutPacerUnitsFactory.INSTANCE);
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
