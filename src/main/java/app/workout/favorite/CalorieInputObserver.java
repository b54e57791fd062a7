/*
 * Maps each calorie text the field publishes to the view model's calorieError state. Null or
 * zero-length text gives InputFieldState.Empty, and anything else gives Default.
 */
package app.workout.favorite;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The calorie-input case (kind 6) of the R8-merged app.observers.CalibrationObserver: each calorie
 * text sets the view model's calorie error.
 */
public final class CalorieInputObserver implements Observer {
    public final SingleCalorieWorkoutViewModel target;

    public CalorieInputObserver(SingleCalorieWorkoutViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object property) {
        boolean flag = false;
        SingleCalorieWorkoutViewModel this$05 = this.target;
        String timeInputLiveData = (String) property;
        Intrinsics.checkNotNullParameter(this$05, "this$0");
        androidx.lifecycle.MutableLiveData errorLiveData = this$05.calorieError;
        // Only the length counts: "" gives Empty, while " " (length 1) and "250" both give
        // Default.
        if (timeInputLiveData == null || timeInputLiveData.length() == 0) {
            flag = true;
        }
        // setValue must run on the main thread, where LiveData delivers observer calls.
        errorLiveData.setValue(flag ? InputFieldState.Empty : InputFieldState.Default);
    }
}
