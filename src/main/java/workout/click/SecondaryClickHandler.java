/*
 * Dispatches clicks by kind in the same way as ClickHandler, but with the counterpart action for
 * each kind. It toggles the settings switch's enabled state, moves the interval form to a time
 * goal, and opens the dialog for the seventh cell. The last branch is a default rather than case
 * 3, so every kind other than 0, 1 and 2 expects a LargeAldeRexFragment target; a mismatched
 * target throws ClassCastException on click.
 */
package workout.click;

import android.view.View;

import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.featuresettings.workout.fragments.SettingsWorkoutFragment;

import app.databinding3.SettingsBinding;
import app.screens.WorkoutForceCurveFragment;
import app.ui.base.FormBindingFragment;
import app.ui.panes.LargeAldeRexFragment;
import app.velretro.InputFieldState;

import interval.IntervalGoalType;
import interval.IntervalUnit;

import kr.j_2;

import settings.SettingsState;

import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;
import workout.create.IntervalInputViewModel;

/**
 * Click handler for onClick events.
 */
public final class SecondaryClickHandler implements View.OnClickListener {
    /**
     * The type of the click handler.
     */
    public final int kind;

    /**
     * Cast per kind in onClick: SettingsBinding for 0, FormBindingFragment for 1,
     * LargeAldeRexFragment for any kind other than 0, 1 and 2.
     */
    public final Object target;

    public SecondaryClickHandler(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Click handler for onClick events.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0:

                final SettingsBinding settingsBinding = (SettingsBinding) this.target;
                int DEFAULT_VALUE = SettingsWorkoutFragment.DEFAULT_VALUE;
                j_2.f(settingsBinding, "$this_with");
                SettingsState settingsViewModel = settingsBinding.viewModel;
                // A missing viewModel makes the click a no-op.
                if (settingsViewModel != null) {
                    boolean isEnabled = settingsViewModel.switchState.isEnabled();
                    // Inverts enabled rather than checked, so repeated clicks alternate the switch
                    // between enabled and disabled.
                    settingsViewModel.switchState.setEnabled(!isEnabled);
                }
                break;
            case 1:
                final FormBindingFragment formBindingFragment = (FormBindingFragment) this.target;
                int DEFAULT_FLAGS = FormBindingFragment.DEFAULT_FLAGS;
                j_2.f(formBindingFragment, "this$0");
                final IntervalInputViewModel viewModel = formBindingFragment.getFormState();
                // Sets goal and unit to time and resets the distance field's input state. Distance
                // and calorie text are cleared and typed time is kept, the reverse of
                // ClickHandler's kind 1.
                viewModel.goalType.setValue(IntervalGoalType.TIME);
                viewModel.intervalType.setValue(IntervalUnit.Time);
                viewModel.distanceInputState.setValue(InputFieldState.Default);
                viewModel.distanceText.setValue("");
                viewModel.calorieText.setValue("");
                break;
            case 2:
                // Case 2 (the force curve screen's fourth cell) now lives in
                // workout.click.ForceCurveFourthCellClickListener.
                break;
            // Catches kind 3 and any unexpected value; for example, kind 7 also lands here and
            // casts target to LargeAldeRexFragment.
            default:
                // Opens the single-row dialog for the seventh cell with the device type,
                // seventhCellType and screen type read from the workout view model, after casting
                // the navigator to DataConfigPresenter.
                final LargeAldeRexFragment largeAldeRexFragment = (LargeAldeRexFragment) this.target;
                int DEFAULT_FLAG = LargeAldeRexFragment.DEFAULT_FLAG;
                j_2.f(largeAldeRexFragment, "this$0");
                ((DataConfigPresenter) largeAldeRexFragment.getNavigator()).showSingleRowDialog(
                        largeAldeRexFragment.getWorkoutViewModel().getDeviceType(),
                        WorkoutCellPosition.Seventh,
                        largeAldeRexFragment.getWorkoutViewModel().seventhCellType,
                        largeAldeRexFragment.getWorkoutViewModel().dataScreenType
                );
                break;
        }
    }
}
