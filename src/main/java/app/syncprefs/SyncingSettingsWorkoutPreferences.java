/*
 * Decorates a WorkoutPreferences store so that some writes raise a shared sync flag. Reads,
 * clear(), observeDarkMode() and the dark-mode and data-screen setters pass straight to the
 * delegate without flagging. The remaining setters read a current value through this object's
 * getters; only when it differs from the argument do they write to the delegate and then set the
 * DirtyFlagStore to dirty.
 */
package app.syncprefs;

import app.data.DirtyFlagStore;
import app.data.WorkoutPreferences;
import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

// Delegating store that marks settings for sync when a synced value actually changes.
public final class SyncingSettingsWorkoutPreferences implements WorkoutPreferences {
    /**
     * Holds all values, and the StateFlow from observeDarkMode() comes from it as well.
     */
    public final WorkoutPreferences delegate;
    /**
     * This class only ever sets this flag to true.
     */
    public final DirtyFlagStore syncPreferences;

    public SyncingSettingsWorkoutPreferences(WorkoutPreferences delegate, DirtyFlagStore syncPreferences) {
        this.delegate = delegate;
        this.syncPreferences = syncPreferences;
    }

    @Override
    public final void clear() {
        // clear() neither compares nor flags.
        delegate.clear();
    }

    @Override
    public final WorkoutDataScreenType getDataScreen() {
        return delegate.getDataScreen();
    }

    @Override
    public final DarkModeVisibilityType getDarkMode() {
        return delegate.getDarkMode();
    }

    @Override
    public final WorkoutMachineType getMachineType() {
        return delegate.getMachineType();
    }

    @Override
    public final UnitSystem getUnitSystem() {
        return delegate.getUnitSystem();
    }

    @Override
    public final boolean isDarkModeVisible() {
        return delegate.isDarkModeVisible();
    }

    @Override
    public final boolean isFirstRun() {
        return delegate.isFirstRun();
    }

    @Override
    public final boolean isHapticEnabled() {
        return delegate.isHapticEnabled();
    }

    @Override
    public final boolean isLandscapeMode() {
        return delegate.isLandscapeMode();
    }

    @Override
    public final boolean isShowingIntervals() {
        return delegate.isShowingIntervals();
    }

    @Override
    public final boolean isShowingPace() {
        return delegate.isShowingPace();
    }

    @Override
    public final boolean isTutorialDone() {
        return delegate.isTutorialDone();
    }

    @Override
    public final StateFlow<DarkModeVisibilityType> observeDarkMode() {
        // Returns the delegate's flow unchanged, so no value passes through this wrapper.
        return delegate.observeDarkMode();
    }

    @Override
    public final void setDarkMode(DarkModeVisibilityType darkModeVisibilityType) {
        // Throws on null before delegating. It then writes unconditionally and leaves the sync
        // flag alone, so this class does not mark dark-mode changes for sync.
        Intrinsics.checkNotNullParameter(darkModeVisibilityType, "type");
        delegate.setDarkMode(darkModeVisibilityType);
    }

    @Override
    public final void setDataScreen(WorkoutDataScreenType workoutDataScreenType) {
        // Works like setDarkMode: checked for null, always written, never flagged.
        Intrinsics.checkNotNullParameter(workoutDataScreenType, "screen");
        delegate.setDataScreen(workoutDataScreenType);
    }

    @Override
    public final void setHapticEnabled(boolean z) {
        // Example: with haptics on, setHapticEnabled(true) does nothing, while
        // setHapticEnabled(false) writes false and sets the flag.
        if (isHapticEnabled() != z) {
            delegate.setHapticEnabled(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setMachineType(WorkoutMachineType workoutMachineType) {
        // A null type throws before the stored value is read.
        Intrinsics.checkNotNullParameter(workoutMachineType, "type");
        // Enum constants are compared by identity, which for enums equals value equality, so only
        // a different constant is written and flagged.
        if (getMachineType() != workoutMachineType) {
            delegate.setMachineType(workoutMachineType);
            // The flag is set after the write, so if the delegate fails, this call leaves the flag
            // untouched.
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setShowIntervals(boolean z) {
        if (isShowingIntervals() != z) {
            delegate.setShowIntervals(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setShowPace(boolean z) {
        if (isShowingPace() != z) {
            delegate.setShowPace(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setShowSplits(boolean z) {
        if (isDarkModeVisible() != z) {
            delegate.setShowSplits(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setSoundFeedback(boolean z) {
        if (isLandscapeMode() != z) {
            delegate.setSoundFeedback(z);
            syncPreferences.setDirty(true);
        }
    }

    @Override
    public final void setUnitSystem(UnitSystem unitSystem) {
        Intrinsics.checkNotNullParameter(unitSystem, "value");
        // Uses the same identity compare as the machine type, so a unit system that is already
        // stored causes no write and no flag.
        if (getUnitSystem() != unitSystem) {
            delegate.setUnitSystem(unitSystem);
            syncPreferences.setDirty(true);
        }
    }
}
