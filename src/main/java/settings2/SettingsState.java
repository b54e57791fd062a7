package settings2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;

import app.gardalio.ScenarioObserver;
import app.gardalio.UnitSystemObserver;

import app.data.WorkoutPreferences;

import kr.j_2;

import settings.DarkModeType;
import settings.WorkoutErgType;

/**
 * The two observers are registered in the constructor and removed in onCleared.
 */
public final class SettingsState extends ViewModel {
    public final WorkoutPreferences settingsWorkoutPreferences;
    public final i0_2<Boolean> imperialUnits;
    public final i0_2 workoutSettings;
    public final i0_2<WorkoutErgType> scenarioState;
    public DarkModeVisibilityType darkModeVisibility;
    public final i0_2<DarkModeType> unitSystemState;
    public final ScenarioObserver scenarioObserver;
    public final UnitSystemObserver unitSystemObserver;

    public SettingsState(WorkoutPreferences userSettings) {
        super();
        j_2.f(userSettings, "settingsWorkoutPreferences");
        this.settingsWorkoutPreferences = userSettings;
        // Starting values are read from userSettings once, at construction.
        this.imperialUnits = new i0_2<Boolean>(userSettings.isTutorialDone());
        this.workoutSettings = new i0_2<>(userSettings.getMachineType());
        this.scenarioState = new i0_2<WorkoutErgType>();
        this.darkModeVisibility = userSettings.getDarkMode();
        this.unitSystemState = new i0_2<DarkModeType>();
        this.scenarioObserver = new ScenarioObserver(6, this);
        this.unitSystemObserver = new UnitSystemObserver(4, this);

        // Registration runs last, after every field is assigned, because both observers were given
        // this.
        this.scenarioState.f(scenarioObserver);
        this.unitSystemState.f(unitSystemObserver);
    }

    @Override
    public final void onCleared() {
        // Removal uses the same observer instances stored at construction; a new instance would
        // not match them.
        this.scenarioState.i(scenarioObserver);
        this.unitSystemState.i(unitSystemObserver);
    }

    public final void setImperial(boolean z) {
        // true maps to Imperial and false to Metric; the preference is written before
        // imperialUnits gets the same flag.
        UnitSystem unitSystem = z ? UnitSystem.Imperial : UnitSystem.Metric;
        this.settingsWorkoutPreferences.setUnitSystem(unitSystem);
        this.imperialUnits.j(z);
    }
}
