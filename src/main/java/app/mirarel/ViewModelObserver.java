/*
 * Observer whose kind, fixed at construction, decides how target is cast and how each observed
 * value is handled. Kinds 0 and 1 refresh the noteLiveData of a workout view model and the form
 * validity of a profile edit view model. Kind 2 maps a machine type to an erg type setting, and
 * kind 4 maps text to an input field state. Kind 3 and any other kind do nothing.
 */
package app.mirarel;

import androidx.lifecycle.j0_2;

import heartratezone.SingleWorkoutViewModel;
import app.profile.ProfileEditViewModel;
import app.units.MetricUnit;
import app.workout2.DistanceSplitsViewModel;
import app.velretro.InputFieldState;
import app.alderex.AldeRexTableFragment;

import com.ixravik.domain.models.EditTextErrorType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.featuresettings.workout.fragments.SettingsWorkoutFragment;

import kr.j_2;

import settings.WorkoutErgType;

public final class ViewModelObserver implements j0_2 {
    public final int kind;
    public final Object target;

    public ViewModelObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d(Object value) {
        switch (this.kind) {
            case 0: {
                // A non-Boolean value fails this cast, even though the value is otherwise unused.
                Boolean bool = (Boolean) value;
                WorkoutLogDetailsViewModel viewModel = (WorkoutLogDetailsViewModel) this.target;
                j_2.f(viewModel, "this$0");
                viewModel.noteLiveData.j(viewModel.getPrileTec());
                return;
            }
            case 1: {
                EditTextErrorType editTextErrorType = (EditTextErrorType) value;
                ProfileEditViewModel profileViewModel = (ProfileEditViewModel) this.target;
                j_2.f(profileViewModel, "this$0");
                profileViewModel.updateFormValidity();
                return;
            }
            case 2: {
                WorkoutMachineType it = (WorkoutMachineType) value;
                SettingsWorkoutFragment fragment = (SettingsWorkoutFragment) this.target;
                int i = SettingsWorkoutFragment.DEFAULT_VALUE;
                j_2.f(fragment, "this$0");
                j_2.e(it, "it");
                // The new erg type pairs the machine type with the fragment's label for it.
                WorkoutErgType newVal = new WorkoutErgType(it, fragment.getMachineTypeLabel(it));
                // Only a value different from the current one is set, so an unchanged machine type
                // leaves ergType and its observers untouched.
                if (!j_2.b(newVal, fragment.getViewModel().ergType.d())) {
                    fragment.getViewModel().ergType.j(newVal);
                    return;
                }
                return;
            }
            case 4: {
                String text = (String) value;
                DistanceSplitsViewModel splitsViewModel = (DistanceSplitsViewModel) this.target;
                j_2.f(splitsViewModel, "this$0");
                // Null or empty text marks the distance field Empty; any other text resets it to
                // Default.
                splitsViewModel.distanceErrorLive.j((text == null || text.length() == 0) ? InputFieldState.Empty : InputFieldState.Default);
                return;
            }
            // The default case (the workout table's refresh) now lives in
            // app.mirarel.TableScreenTypeObserver.
        }
    }
}
