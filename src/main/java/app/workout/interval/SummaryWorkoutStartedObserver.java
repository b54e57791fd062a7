package app.workout.interval;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.workout.navigation.WorkoutIntervalNavigator;
import app.workout.navigation.WorkoutIntervalNavigatorImpl;

/**
 * The variable-interval summary's sent workout (workoutNameLiveData): opens the workout screen with
 * it and takes the loading overlay away. Case 4 of the merged ViewModelUpdateObserver, moved here;
 * caseIndex is that case id.
 */
public final class SummaryWorkoutStartedObserver implements Observer {
    public final int caseIndex;
    public final Object owner;

    public SummaryWorkoutStartedObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
                WorkoutVariableIntervalSummaryFragment fragment = (WorkoutVariableIntervalSummaryFragment) this.owner;
                Workout workout = (Workout) data;
                int flag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                WorkoutIntervalNavigator navigator = fragment.getNavigator();
                // When no origin is stored, the workout opens with CREATE.
                WorkoutOrigin value = (WorkoutOrigin) fragment.getWorkoutOrigin();
                ((WorkoutIntervalNavigatorImpl) navigator).mainNavigator.openWorkout(workout, value == null ? WorkoutOrigin.CREATE : value);
                // The workout screens are open: the loading overlay the start put up
                // (SummaryHideOverlayObserver) is taken away, or it would grey them and then the
                // screens they go back to.
                fragment.appSettings.showScreen();
    }
}
