/*
 * Settings view model that seeds LiveData from WorkoutPreferences and writes unit-system changes
 * back to it. Unit system and machine type start with values from the preferences; the erg type
 * and dark mode LiveData start empty. Observers attached with observeForever in the constructor
 * must be detached in onCleared.
 */
package settings2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;

import app.gardalio.ScenarioObserver;
import app.gardalio.UnitSystemObserver;

import app.data.WorkoutPreferences;

import kotlin.jvm.internal.Intrinsics;

import settings.DarkModeType;
import settings.WorkoutErgType;

public final class SettingsState extends ViewModel {
    public final WorkoutPreferences settingsWorkoutPreferences;
    public final MutableLiveData<Boolean> imperialUnits;
    public final MutableLiveData workoutSettings;
    public final MutableLiveData<WorkoutErgType> ergType;
    /**
     * A plain field read once at construction; later preference changes do not update it.
     */
    public DarkModeVisibilityType darkModeVisibility;
    public final MutableLiveData<DarkModeType> darkMode;
    public final ScenarioObserver scenarioObserver;
    public final UnitSystemObserver unitSystemObserver;

    public SettingsState(WorkoutPreferences userSettings) {
        super();
        Intrinsics.checkNotNullParameter(userSettings, "settingsWorkoutPreferences");
        this.settingsWorkoutPreferences = userSettings;
        // True only when the stored unit system is Imperial; any other value shows as false.
        this.imperialUnits = new MutableLiveData<Boolean>(userSettings.getUnitSystem() == UnitSystem.Imperial);
        this.workoutSettings = new MutableLiveData<>(userSettings.getMachineType());
        this.ergType = new MutableLiveData<WorkoutErgType>();
        this.darkModeVisibility = userSettings.getDarkMode();
        this.darkMode = new MutableLiveData<DarkModeType>();
        this.scenarioObserver = new ScenarioObserver(6, this);
        this.unitSystemObserver = new UnitSystemObserver(4, this);

        // observeForever is not tied to a lifecycle, so without the matching removeObserver in
        // onCleared these observers would keep receiving updates after the view model is cleared.
        this.ergType.observeForever(scenarioObserver);
        this.darkMode.observeForever(unitSystemObserver);
    }

    @Override
    public final void onCleared() {
        this.ergType.removeObserver(scenarioObserver);
        this.darkMode.removeObserver(unitSystemObserver);
    }

    /**
     * Writes the preference before the LiveData, so observers reacting to the change read the new
     * unit system. setValue must run on the main thread.
     */
    public final void setImperialUnits(boolean z) {
        UnitSystem unitSystem = z ? UnitSystem.Imperial : UnitSystem.Metric;
        this.settingsWorkoutPreferences.setUnitSystem(unitSystem);
        this.imperialUnits.setValue(z);
    }
}
