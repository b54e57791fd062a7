package telverix;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutDataScreenType;

import app.screens.PacerFragment;

/**
 * The pacer screen applies its cell configuration again when the screen type whose configuration
 * was saved is the pacer. No merged class holds a pacer case of this observer; written from its
 * caller (PacerFragment, kind 6, over the root view model's saved screen type) as the force curve's
 * and the table's observers of the same value do.
 */
public final class ChangeObserver implements Observer<Object> {
    /** The case number the caller passes (this class has only the one case). */
    public final int kind;
    public final Object target;

    public ChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        PacerFragment pacerFragment = (PacerFragment) this.target;
        // Only a saved configuration of the pacer screen refreshes its cells.
        if ((WorkoutDataScreenType) obj == WorkoutDataScreenType.Pacer) {
            pacerFragment.getPacerViewModel().applyConfiguration();
        }
    }
}
