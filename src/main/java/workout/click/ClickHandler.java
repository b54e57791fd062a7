/*
 * Runs one of several click actions, chosen by the kind code given at construction, against the
 * target object passed with it. Each branch casts target without checking, so the caller must pair
 * each kind with the matching target type; a mismatch throws ClassCastException only when the
 * click happens. Kinds outside 0 to 3 match no case and do nothing.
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
import app.alderex.AldeRexGraphFragment;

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
public final class ClickHandler implements View.OnClickListener {
    /**
     * The type of the click handler.
     */
    public final int kind;

    /**
     * Typed as Object because its real type depends on kind: SettingsBinding for 0,
     * FormBindingFragment for 1, LargeAldeRexFragment for 3.
     */
    public final Object target;

    public ClickHandler(final int kind, final Object target) {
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
                // When the binding has no viewModel, the click is ignored instead of throwing.
                if (settingsViewModel != null) {
                    boolean isChecked = settingsViewModel.switchState.isChecked();
                    // Inverts the current checked state, so successive clicks alternate between
                    // checked and unchecked.
                    settingsViewModel.switchState.setChecked(!isChecked);
                }
                break;
            case 1:
                final FormBindingFragment formBindingFragment = (FormBindingFragment) this.target;
                int DEFAULT_FLAGS = FormBindingFragment.DEFAULT_FLAGS;
                j_2.f(formBindingFragment, "this$0");
                final IntervalInputViewModel viewModel = formBindingFragment.getFormState();
                // Moves the form to a distance goal by setting goal and unit to distance and
                // resetting the distance field's input state. Time and calorie text are cleared,
                // while any typed distance is kept.
                viewModel.goalType.setValue(IntervalGoalType.DISTANCE);
                viewModel.intervalType.setValue(IntervalUnit.Distance);
                viewModel.distanceInputState.setValue(InputFieldState.Default);
                viewModel.timeText.setValue("");
                viewModel.calorieText.setValue("");
                break;
            case 2:
                // Case 2 (the force curve screen's third cell) now lives in
                // workout.click.ForceCurveThirdCellClickListener.
                break;
            case 3:
                // Opens the single-row dialog for the sixth cell with the device type,
                // sixthCellType and screen type from the workout view model. The navigator is cast
                // to DataConfigPresenter, so any other navigator type throws ClassCastException.
                final LargeAldeRexFragment largeAldeRexFragment = (LargeAldeRexFragment) this.target;
                int DEFAULT_FLAG = LargeAldeRexFragment.DEFAULT_FLAG;
                j_2.f(largeAldeRexFragment, "this$0");
                ((DataConfigPresenter) largeAldeRexFragment.getNavigator()).showSingleRowDialog(
                        largeAldeRexFragment.getWorkoutViewModel().getDeviceType(),
                        WorkoutCellPosition.Sixth,
                        largeAldeRexFragment.getWorkoutViewModel().sixthCellType,
                        largeAldeRexFragment.getWorkoutViewModel().dataScreenType
                );
                break;
            // The graph screen's case now lives in
            // app.screenactions.ScreenActionClickListener.
        }
    }
}
