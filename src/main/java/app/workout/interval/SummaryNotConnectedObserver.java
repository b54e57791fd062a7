package app.workout.interval;

import androidx.lifecycle.Observer;

import app.data.ScreenController;
import soldeto.WorkoutErrorDialogHelper;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import kotlin.Unit;

/**
 * The variable-interval summary's start result without a connected PM (workoutResultView): takes
 * the loading overlay away (showScreen) and goes back to the main screen. Case 3 of the merged
 * SetupObserver, moved here; kind is that case id.
 */
public final class SummaryNotConnectedObserver implements Observer {
    public final int kind;
    public final Object target;

    public SummaryNotConnectedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                WorkoutVariableIntervalSummaryFragment this$03 = (WorkoutVariableIntervalSummaryFragment) target;
                Unit unit = (Unit) property;
                int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                ScreenController screenController = this$03.appSettings;
                // If appSettings is null this branch ends in a throw instead of showing the
                // overlay.
                if (screenController != null) {
                    screenController.showScreen();
                    ((WorkoutErrorDialogHelper) this$03.getNavigator()).navigateToMain();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
    }
}
