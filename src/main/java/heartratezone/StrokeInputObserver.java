package heartratezone;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

/**
 * Case 6 of the R8-merged app.clicklisteners2.DispatchingObserver, moved unchanged: any new stroke
 * input resets the stroke unit state to Default.
 */
public final class StrokeInputObserver implements Observer<Object> {
    public final SingleWorkoutViewModel viewModel;

    public StrokeInputObserver(SingleWorkoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        this.viewModel.strokeUnit.setValue(InputFieldState.Default);
    }
}
