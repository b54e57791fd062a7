/*
 * Routes a view click to one action chosen by an integer case and applied to an untyped target
 * that must match that case. Case 2 flips the second option in the preferences of a settings
 * binding's view model, case 3 marks a form as submitted, case 5 does nothing, and every other
 * case opens configuration for a workout screen's ninth data cell. Both fields are set once in the
 * constructor, so a given listener always runs the same action, and the clicked view is ignored.
 */
package listeners2;

import android.view.View;

import androidx.core.util.PatternsCompat;
import androidx.lifecycle.ViewModelKt;

import app.account.SendUsernameResultObserver;
import app.account.SendUsernameViewModel;
import app.databinding3.SettingsBinding;
import app.screens.PacerFragment;
import app.settings.SettingsState;
import app.ui.base.FormBindingFragment;
import app.ui.panes.LargeAldeRexFragment;

import challenges.ChallengesNavigation;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.reminders.UsernameReminder;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.featurechallenges.fragments.ChallengesFragment;
import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;
import com.ixravik.featuresettings.workout.fragments.SettingsWorkoutFragment;
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment;

import kotlin.text.StringsKt;

import workout.config.DataConfigPresenter;
import workout.config.WorkoutNavigator;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action runs on the target.
    public final int caseId;
    /**
     * Its required type depends on caseId: a SettingsBinding for 2, a FormBindingFragment for 3,
     * and a LargeAldeRexFragment for every case that reaches default.
     */
    public final Object target;

    public ActionClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        // A target of the wrong type for its case throws ClassCastException at that case's cast.
        switch (caseId) {
            case 2:
                SettingsBinding settingsBinding = (SettingsBinding) target;
                int defaultValue = SettingsWorkoutFragment.DEFAULT_VALUE;
                SettingsState settingsState = settingsBinding.mViewModel;
                // Clicks made before the binding has a view model are ignored.
                if (settingsState != null) {
                    // Reading and then writing back the negation makes each click flip the option,
                    // from true to false and back.
                    boolean enabled = settingsState.preferences.isSecondOptionEnabled();
                    settingsState.preferences.setSecondOptionEnabled(!enabled);
                    return;
                }
                return;
            case 3:
                FormBindingFragment formBindingFragment = (FormBindingFragment) target;
                int defaultFlags = FormBindingFragment.DEFAULT_FLAGS;
                // Marks the fragment's form state as submitted.
                formBindingFragment.getFormState().setSubmitted(true);
                return;
            case 5:
                // Case 5 (the pacer screen's close control) now lives in
                // listeners2.PacerCloseClickListener.
                return;
            default:
                // Any caseId not listed above lands here. The target must then be a
                // LargeAldeRexFragment.
                LargeAldeRexFragment largeAldeRexFragment = (LargeAldeRexFragment) target;
                int defaultFlag = LargeAldeRexFragment.DEFAULT_FLAG;
                WorkoutNavigator navigator = largeAldeRexFragment.getNavigator();
                DeviceType deviceType = largeAldeRexFragment.getWorkoutViewModel().getDeviceType();
                // The ninth cell's current type is taken from the same view model as the device
                // type and screen type, and is paired with the Ninth position below.
                WorkoutCellType workoutCellType = largeAldeRexFragment.getWorkoutViewModel().ninthCellType;
                WorkoutCellPosition workoutCellPosition = WorkoutCellPosition.Ninth;
                // The fragment's navigator must also be a DataConfigPresenter, or the cast on the
                // next line throws ClassCastException.
                WorkoutDataScreenType workoutDataScreenType = largeAldeRexFragment.getWorkoutViewModel().dataScreenType;
                ((DataConfigPresenter) navigator).openCellConfig(deviceType, workoutCellPosition, workoutCellType, workoutDataScreenType);
                return;
        }
    }
}
