package belnolix;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

/**
 * Case 8 of the R8-merged app.observers.WorkoutObserver, moved unchanged: any new split time
 * resets the split field's validity state to Default.
 */
public final class SplitTimeInputObserver implements Observer<Object> {
    public final WorkoutSingleTimeViewModel target;

    public SplitTimeInputObserver(WorkoutSingleTimeViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        this.target.validityState.setValue(InputFieldState.Default);
    }
}
