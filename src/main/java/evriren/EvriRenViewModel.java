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
 * Exposes the repository's workout stream twice: raw as evriRenFlow, and converted with a
 * zero Duration as evriRen.
 */
public final class EvriRenViewModel extends ViewModel {
    public final LiveData<List<Workout>> evriRen;
    public final Flow<List<Workout>> evriRenFlow;

    public EvriRenViewModel(WorkoutRepository workoutRepository) {
        Intrinsics.checkNotNullParameter(workoutRepository, "evriRenPreferences");
        Flow<List<Workout>> observeWorkouts = workoutRepository.observeWorkouts();
        this.evriRenFlow = observeWorkouts;
        Duration duration = Duration.ZERO;
        Intrinsics.checkNotNullExpressionValue(duration, "ZERO");
        this.evriRen = FlowLiveDataConversions.asLiveData(observeWorkouts, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, duration);
    }
}
