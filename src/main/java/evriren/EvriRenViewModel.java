package evriren;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.n_2;

import com.ixravik.domain.models.workout.Workout;

import app.data.WorkoutRepository;

import fu.g_2;

import java.time.Duration;
import java.util.List;

import kr.j_2;

/**
 * Exposes the repository's workout stream twice: raw as evriRenFlow, and converted with a
 * zero Duration as evriRen.
 */
public final class EvriRenViewModel extends f1_2 {
    public final i_2 evriRen;
    public final g_2<List<Workout>> evriRenFlow;

    public EvriRenViewModel(WorkoutRepository workoutRepository) {
        j_2.f(workoutRepository, "evriRenPreferences");
        g_2<List<Workout>> observeWorkouts = workoutRepository.observeWorkouts();
        this.evriRenFlow = observeWorkouts;
        Duration duration = Duration.ZERO;
        j_2.e(duration, "ZERO");
        this.evriRen = n_2.b(observeWorkouts, duration);
    }
}
