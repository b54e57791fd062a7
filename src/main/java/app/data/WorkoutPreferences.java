/*
 * Workout screen preferences: data screen, dark mode visibility, machine type and unit system as
 * typed values, plus boolean flags.
 */
package app.data;

import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;

import kotlinx.coroutines.flow.StateFlow;

public interface WorkoutPreferences {
    void clear();

    WorkoutDataScreenType getDataScreen();

    DarkModeVisibilityType getDarkMode();

    WorkoutMachineType getMachineType();

    UnitSystem getUnitSystem();

    boolean isDarkModeVisible();

    /**
     * isFirstRun, isTutorialDone, isLandscapeMode and isDarkModeVisible have no setter in this
     * interface.
     */
    boolean isFirstRun();

    boolean isHapticEnabled();

    boolean isLandscapeMode();

    boolean isShowingIntervals();

    boolean isShowingPace();

    boolean isTutorialDone();

    /**
     * Dark mode can be read once through getDarkMode or followed through this flow.
     */
    StateFlow<DarkModeVisibilityType> observeDarkMode();

    void setDarkMode(DarkModeVisibilityType darkModeVisibilityType);

    void setDataScreen(WorkoutDataScreenType workoutDataScreenType);

    void setHapticEnabled(boolean enabled);

    void setMachineType(WorkoutMachineType workoutMachineType);

    void setShowIntervals(boolean show);

    void setShowPace(boolean show);

    /**
     * setShowSplits and setSoundFeedback have no matching getter in this interface.
     */
    void setShowSplits(boolean show);

    void setSoundFeedback(boolean enabled);

    void setUnitSystem(UnitSystem unitSystem);
}
