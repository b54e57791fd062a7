package app.binding3;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.Workout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens each workout the view model hands out, with the screen's origin, and takes the loading
 * overlay away. Moved out of the merged fragment.callbacks.FragmentObserverDispatcher (case 6).
 */
public final class OpenWorkoutObserver implements Observer<Workout> {

    public final BaseWorkoutFragment<?> target;

    public OpenWorkoutObserver(BaseWorkoutFragment<?> target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Workout it) {
                BaseWorkoutFragment baseWorkoutFragment = (BaseWorkoutFragment) this.target;
                Workout workout2 = (Workout) it;
                int baseWorkoutFlag = BaseWorkoutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseWorkoutFragment, "this$0");
                // A null workout throws here, before the editor is reached.
                Intrinsics.checkNotNullParameter(workout2, "workout");
                baseWorkoutFragment.getWorkoutActions().openWorkout(workout2, baseWorkoutFragment.getWorkoutOrigin());
                // The workout screens are open: the loading overlay the start put up
                // (WorkoutStartingObserver) is taken away, or it would grey them and then the
                // setup screen and logbook they go back to.
                baseWorkoutFragment.viewModel.showScreen();
                return;
    }
}
