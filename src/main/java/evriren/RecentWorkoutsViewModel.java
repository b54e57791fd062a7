/*
 * Both fields share one upstream Flow from the repository, read once in the constructor; the
 * recent workouts screen binds this view model and observes recentWorkouts.
 */
package evriren;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.ixravik.domain.models.workout.Workout;

import app.data.WorkoutRepository;

import kotlinx.coroutines.flow.Flow;

import java.time.Duration;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the repository's workout stream twice: raw as recentWorkoutsFlow, and converted with a
 * zero Duration as recentWorkouts.
 */
public final class RecentWorkoutsViewModel extends ViewModel {
    public final LiveData<List<Workout>> recentWorkouts;
    public final Flow<List<Workout>> recentWorkoutsFlow;

    public RecentWorkoutsViewModel(WorkoutRepository workoutRepository) {
        // A null repository throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(workoutRepository, "recentWorkoutsPreferences");
        Flow<List<Workout>> observeWorkouts = workoutRepository.observeWorkouts();
        this.recentWorkoutsFlow = observeWorkouts;
        // With a zero timeout, asLiveData stops collecting as soon as the last observer goes away
        // rather than after the default delay; the next active observer starts collecting again.
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        this.recentWorkouts = FlowLiveDataConversions.asLiveData(observeWorkouts, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, duration);
    }
}
