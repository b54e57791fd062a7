package workout.table;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Pace on/off switch shared by the workout screens (table, graph, pacer); the members are the
 * ones its implementations (DefaultWorkoutPaceSwitcherController and the per-screen controllers)
 * provide.
 */
public interface PaceSwitcher {
    boolean isPaceOn();

    void togglePace();

    MutableLiveData<Boolean> getPaceOn();

    LiveData<String> getLabel();
}
