package app.workout.interval;

import android.view.View;

import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The variable-interval form's back click: goes back through its navigator. Case 3 of the merged
 * telverix.WorkoutCellClickListener, moved here; kind is that case id.
 */
public final class IntervalBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public IntervalBackClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
                {
                    WorkoutVariableIntervalFragment fragment = (WorkoutVariableIntervalFragment) owner;
                    int initTrigger = WorkoutVariableIntervalFragment.initTrigger;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The result of getNavigator() is used here without a null check.
                    fragment.getNavigator().navigateUp2();
                }
    }
}
