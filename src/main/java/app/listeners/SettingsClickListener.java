/*
 * A click handler whose index selects one action on a target typed as Object. Index 2 toggles a
 * settings row's preference through its binding, and 3 resets an interval form to a calorie goal
 * with empty inputs. Index 4 returns at once, and 5 opens settings for the fifth data cell of the
 * large pane. Each branch casts the target, so the index must match the type supplied at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.ergdata.R;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import com.ixravik.featureonboarding.OnboardingStartFragment;

import app.databinding3.SettingsBinding;
import app.login.ForgotUsernameFragmentDelegate;
import app.navigation.MainNavigator;
import app.screens.WorkoutForceCurveFragment;
import app.settings.SettingsState;
import app.ui.base.FormBindingFragment;
import app.ui.panes.LargeAldeRexFragment;
import app.velretro.InputFieldState;
import app.alderex.AldeRexGraphFragment;
import interval.IntervalGoalType;
import interval.IntervalUnit;
import workout.config.WorkoutNavigator;
import workout.config.WorkoutNavigatorImpl;
import workout.create.IntervalInputViewModel;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public SettingsClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 2:
                {
                    SettingsBinding binding = (SettingsBinding) this.target;
                    SettingsState state = binding.state;
                    // A binding with no state yet makes the tap a no-op instead of a
                    // NullPointerException.
                    if (state != null) {
                        // Toggle the setting.
                        boolean enabled = state.preference.isEnabled();
                        state.preference.setEnabled(!enabled);
                    }
                    return;
                }
            case 3:
                {
                    FormBindingFragment fragment = (FormBindingFragment) this.target;
                    IntervalInputViewModel viewModel = fragment.getViewModel();
                    // Goal type and unit are both set to calories so they agree. Then the input
                    // state returns to Default and both text values are cleared to empty strings,
                    // leaving a fresh calorie interval.
                    viewModel.intervalType.j(IntervalGoalType.CALORIES);
                    viewModel.intervalUnit.j(IntervalUnit.Calories);
                    viewModel.inputState.j(InputFieldState.Default);
                    viewModel.firstValue.j("");
                    viewModel.secondValue.j("");
                    return;
                }
            case 4:
                // Case 4 (the force curve screen's second cell) now lives in
                // app.listeners.ForceCurveSecondCellClickListener.
                return;
            case 5:
                {
                    LargeAldeRexFragment fragment = (LargeAldeRexFragment) this.target;
                    // The navigator is cast to WorkoutNavigatorImpl below, so another
                    // implementation throws ClassCastException.
                    WorkoutNavigator navigator = fragment.getNavigator();
                    DeviceType type = fragment.getViewModel().getDeviceType();
                    WorkoutCellType cellType = fragment.getViewModel().fifthCellType;
                    // Fifth is paired with fifthCellType, so the settings screen edits the cell
                    // currently shown in that slot.
                    WorkoutCellPosition position = WorkoutCellPosition.Fifth;
                    WorkoutDataScreenType screenType = fragment.getViewModel().screenType;
                    ((WorkoutNavigatorImpl) navigator).openCellSettings(type, position, cellType, screenType);
                    return;
                }
            // The graph screen's case now lives in
            // app.listeners.GraphFourthCellClickListener.
        }
    }
}
