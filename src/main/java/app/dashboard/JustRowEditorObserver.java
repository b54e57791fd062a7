package app.dashboard;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment;

import workout.navigation.WorkoutNavigator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dashboard's session result (case 2 of app.clicklisteners2.FragmentResultObserver): a started
 * Just Row workout opens the workout screens.
 */
public final class JustRowEditorObserver implements Observer {
    public final Object target;

    public JustRowEditorObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
                WorkoutDashboardFragment workoutDashboardFragment = (WorkoutDashboardFragment) this.target;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(workoutDashboardFragment, "this$0");
                // Only a Success that carries non-null data opens the editor. Other states do
                // nothing.
                if (!(resource2 instanceof Resource.Success) || ((Unit) ((Resource.Success) resource2).getUnhandledData()) == null) {
                    return;
                }
                WorkoutNavigator workoutNavigator = workoutDashboardFragment.getNavigator();
                if (workoutNavigator != null) {
                    // The editor opens with no workout and the JUST_ROW origin.
                    // openWorkoutEditor is WorkoutNavigator.openWorkout (the workout screens), as in
                    // fragment.callbacks.FragmentObserverDispatcher's WOD case.
                    workoutNavigator.openWorkout(null, WorkoutOrigin.JUST_ROW);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
    }
}
