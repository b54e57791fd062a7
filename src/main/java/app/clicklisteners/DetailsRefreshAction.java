/*
 * Kotlin no-argument lambda holding a WorkoutLogDetailsFragment; each invoke calls that fragment's
 * connectWorkout and returns Unit.
 */
package app.clicklisteners;

import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final WorkoutLogDetailsFragment fragment;

    public DetailsRefreshAction(WorkoutLogDetailsFragment workoutLogDetailsFragment) {
        super(0);
        this.fragment = workoutLogDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        WorkoutLogDetailsFragment workoutLogDetailsFragment = this.fragment;
        int i = WorkoutLogDetailsFragment.defaultPosition;
        // This is the same call WorkoutEventClickListener makes for action 0, so the lambda and
        // that click share one connect path.
        workoutLogDetailsFragment.connectWorkout();
        return Unit.INSTANCE;
    }
}
