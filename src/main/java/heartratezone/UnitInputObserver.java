package heartratezone;

import androidx.lifecycle.Observer;

import app.velretro.InputFieldState;

import com.ixravik.domain.models.workout.enums.HeartRateZone;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 3 of the R8-merged app.mirarel.SwitchingObserver2, moved unchanged: shared by the pace,
 * calorie and watts inputs.
 */
public final class UnitInputObserver implements Observer<Object> {
    public final SingleWorkoutViewModel target;

    public UnitInputObserver(SingleWorkoutViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        SingleWorkoutViewModel workoutViewModel = this.target;
        String text = (String) value;
        HeartRateZone heartRateZone = SingleWorkoutViewModel.DEFAULT_HEART_RATE_ZONE;
        Intrinsics.checkNotNullParameter(workoutViewModel, "this$0");
        // Only non-blank text resets the three unit states to Default. Other text leaves them
        // unchanged.
        if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
            workoutViewModel.pacerUnit.setValue(InputFieldState.Default);
            workoutViewModel.calorieUnit.setValue(InputFieldState.Default);
            workoutViewModel.wattsUnit.setValue(InputFieldState.Default);
        }
    }
}
