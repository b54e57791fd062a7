package app.binding3;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.Workout;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the (is favorite, workout) pair of the workout view model: the flag goes to
 * setConnectedState and the workout is started on the view model. Moved out of the merged
 * app.observers.ViewModelUpdateObserver (case 5).
 */
public final class FavoriteStateObserver implements Observer<Object> {

    public final BaseWorkoutFragment<?> owner;

    public FavoriteStateObserver(BaseWorkoutFragment<?> owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                BaseWorkoutFragment fragment = (BaseWorkoutFragment) this.owner;
                Pair pair = (Pair) data;
                int flag = BaseWorkoutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first element must be a non-null Boolean, because unboxing null throws.
                boolean connected = (Boolean) pair.getFirst();
                Workout workout = (Workout) pair.getSecond();
                // The connected state is set before the workout starts.
                fragment.setConnectedState(connected);
                fragment.getWorkoutViewModel().startWorkout(workout);
                return;
    }
}
