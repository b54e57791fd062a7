package app.clicklisteners2;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.screens.WorkoutForceCurveFragment;

/**
 * The force curve screen applies its cell configuration again when the screen type whose
 * configuration was saved is the force curve. Case 5 of FragmentDataObserver (the merged observer,
 * left out with the graph screen it also serves), in a class of its own.
 */
public final class ForceCurveScreenTypeObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int kind;
    public final Object owner;

    public ForceCurveScreenTypeObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
                WorkoutForceCurveFragment workoutForceCurveFragment = (WorkoutForceCurveFragment) this.owner;
                WorkoutDataScreenType workoutDataScreenType = (WorkoutDataScreenType) obj;
                int initialValue = WorkoutForceCurveFragment.INITIAL_VALUE;
                // Only a switch to the force curve screen triggers a refresh; other screen types
                // are ignored.
                if (workoutDataScreenType == WorkoutDataScreenType.ForceCurve) {
                    workoutForceCurveFragment.getForceCurveViewModel().applyConfiguration();
                    return;
                }
                return;
    }
}
