package workout.table;

import androidx.lifecycle.Observer;

/**
 * The DefaultWorkoutPaceSwitcherController case of the R8-merged observers
 * (app.mirarel.SwitchingObserver and app.clicklisteners2.DispatchingObserver, their else
 * branches), moved here: the value is unused; any change of paceOn or of the device type
 * recomputes the label.
 */
public final class PaceLabelObserver implements Observer<Object> {
    public final DefaultWorkoutPaceSwitcherController target;

    public PaceLabelObserver(DefaultWorkoutPaceSwitcherController target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        this.target.updateLabel();
    }
}
