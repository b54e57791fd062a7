/*
 * Clears the split field's error each time the observed split text changes. Whatever the text, the
 * view model's splitError is set to InputFieldState.Default, so an error already shown goes away.
 */
package app.workout.favorite;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

/**
 * The split-input case (kind 8) of the R8-merged app.observers.ViewModelEventObserver.
 */
public final class SplitInputObserver implements Observer {
    public final SingleCalorieWorkoutViewModel owner;

    public SplitInputObserver(SingleCalorieWorkoutViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        SingleCalorieWorkoutViewModel viewModel = this.owner;
        String text = (String) data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.splitError.setValue(InputFieldState.Default);
    }
}
