/*
 * Casts the owner to the summary fragment and the emitted value to a WorkoutError, then passes the
 * error to the fragment's navigator, cast to WorkoutErrorDialogHelper, which shows it.
 */
package app.workout.interval;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment;

import app.workout.navigation.WorkoutIntervalNavigator;
import soldeto.WorkoutErrorDialogHelper;

/**
 * The variable-interval summary's device-limit error (workoutErrorState): shown as the validation
 * dialog. Case 5 of the merged CalibrationObserver, moved here; kind is that case id.
 */
public final class SummaryErrorObserver implements Observer {
    /**
     * Stored by the constructor but not read in onChanged.
     */
    public final int kind;
    public final Object target;

    public SummaryErrorObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
                WorkoutVariableIntervalSummaryFragment this$04 = (WorkoutVariableIntervalSummaryFragment) target;
                // Any value that is not a WorkoutError throws ClassCastException here.
                WorkoutError it3 = (WorkoutError) property;
                int defaultFlag = WorkoutVariableIntervalSummaryFragment.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                WorkoutIntervalNavigator navigator2 = this$04.getNavigator();
                // A null error fails this check, so the dialog is never asked for; the navigator
                // on the next line must also be a WorkoutErrorDialogHelper or the cast throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it3, "it");
                ((WorkoutErrorDialogHelper) navigator2).showWorkoutError(it3);
    }
}
