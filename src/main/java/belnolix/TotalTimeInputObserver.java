/*
 * Reacts to each new total-time text by setting the view model's errorState: Empty when the text
 * is null or empty, Default otherwise.
 */
package belnolix;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

/**
 * Case 4 of the R8-merged app.observers.SetupObserver, moved unchanged.
 */
public final class TotalTimeInputObserver implements Observer<Object> {
    public final WorkoutSingleTimeViewModel target;

    public TotalTimeInputObserver(WorkoutSingleTimeViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
        WorkoutSingleTimeViewModel this$04 = this.target;
        String timeInputLiveData = (String) property;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
        // For example, null or "" gives Empty while "20:00" gives Default; the text's content is
        // not otherwise checked.
        this$04.errorState.setValue(!(timeInputLiveData == null || timeInputLiveData.length() == 0) ? InputFieldState.Default : InputFieldState.Empty);
    }
}
