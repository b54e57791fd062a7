package app.binding3;

import androidx.lifecycle.Observer;

import app.data.ScreenController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * When a workout start begins, covers the screen with the activity's loading overlay (hideScreen).
 * Moved out of the merged app.handlers.MultiObserver (case 3).
 */
public final class WorkoutStartingObserver implements Observer<Unit> {

    public final BaseWorkoutFragment<?> target;

    public WorkoutStartingObserver(BaseWorkoutFragment<?> target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Unit obj) {
                BaseWorkoutFragment baseWorkoutFragment = (BaseWorkoutFragment) target;
                Unit unit2 = (Unit) obj;
                int defaultFlag = BaseWorkoutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseWorkoutFragment, "this$0");
                // The case also called BaseFragment.resetOverlay(fragment) first; no such member
                // exists in the tree, so that step is not done here.
                ScreenController screenController = baseWorkoutFragment.viewModel;
                if (screenController != null) {
                    screenController.hideScreen();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
    }
}
