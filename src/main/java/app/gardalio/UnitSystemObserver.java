package app.gardalio;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import settings.DarkModeType;
import settings2.SettingsState;

// Stand-in for the merged observer case (index 4) that SettingsState registers on its darkMode
// LiveData; no merged observer in the tree holds this case. It writes the chosen dark mode into the
// workout preferences and keeps SettingsState.darkModeVisibility in step.
public final class UnitSystemObserver implements Observer {
    public final int index;
    public final Object context;

    public UnitSystemObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        DarkModeType darkMode = (DarkModeType) arg;
        SettingsState state = (SettingsState) this.context;
        Intrinsics.checkNotNullParameter(state, "this$0");
        // The spinner writes null for a selection that is not a DarkModeType; nothing is stored then.
        if (darkMode != null) {
            state.settingsWorkoutPreferences.setDarkMode(darkMode.modeType);
            state.darkModeVisibility = darkMode.modeType;
        }
    }
}
