package com.ixravik.featureprofile.fragments;

import app.editprofile.WorkoutDataBinding;
import app.profile.ProfileEditViewModel;
import com.ixravik.featureprofile.fragments.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Case 0 of the R8-merged listeners.SwitchClickListener, moved into a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: the toolbar's action submits the
 * profile. caseId is kept as the merged listener's index.
 */
public final class EditProfileSubmitClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object field;

    public EditProfileSubmitClickListener(int caseId, Object field) {
        this.caseId = caseId;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
                WorkoutDataBinding binding = (WorkoutDataBinding) this.field;
                int defaultValue = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_initOnClickListeners");
                ProfileEditViewModel profileEditViewModel = binding.viewModel;
                // A binding without a view model ignores the click silently.
                if (profileEditViewModel != null) {
                    profileEditViewModel.submit();
                    return;
                }
                return;
    }
}
