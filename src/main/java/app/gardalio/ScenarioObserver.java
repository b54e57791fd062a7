package app.gardalio;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import settings.WorkoutErgType;
import settings2.SettingsState;

// Stand-in for the merged observer case (index 6) that SettingsState registers on its ergType
// LiveData; no merged observer in the tree holds this case. It writes the chosen erg type into the
// workout preferences.
public final class ScenarioObserver implements Observer {
    public final int index;
    public final Object context;

    public ScenarioObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
        WorkoutErgType ergType = (WorkoutErgType) arg;
        SettingsState state = (SettingsState) this.context;
        Intrinsics.checkNotNullParameter(state, "this$0");
        // The spinner writes null for a selection that is not a WorkoutErgType; nothing is stored then.
        if (ergType != null) {
            state.settingsWorkoutPreferences.setMachineType(ergType.ergType);
        }
    }
}
