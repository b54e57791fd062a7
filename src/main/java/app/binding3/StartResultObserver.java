package app.binding3;

import androidx.lifecycle.Observer;

import app.data.ScreenController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * When the start result arrives, takes the activity's loading overlay away again (showScreen).
 * Moved out of the merged app.logbook.ui.FragmentResultObserver (case 4).
 */
public final class StartResultObserver implements Observer<Unit> {

    public final BaseWorkoutFragment<?> target;

    public StartResultObserver(BaseWorkoutFragment<?> target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Unit objectToObserve) {
                BaseWorkoutFragment activeWorkoutFragment = (BaseWorkoutFragment) target;
                Unit unit = objectToObserve;
                // Mirror of kind 3: the overlay is hidden, the setup screen is shown and the
                // workout actions are told it is shown.
                int defaultFlag = BaseWorkoutFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activeWorkoutFragment, "this$0");
                // The case also called BaseFragment.hideOverlay(fragment) before; no such member
                // exists in the tree, so that step is not done here.
                ScreenController screenController = activeWorkoutFragment.viewModel;
                if (screenController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
                screenController.showScreen();
                activeWorkoutFragment.getWorkoutActions().onSetupOverlayShown();
                return;
    }
}
