package com.ixravik.featureprofile.fragments;

import com.ixravik.featureprofile.fragments.EditProfileFragment;
import workout.fragment.WorkoutFragmentHost;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Case 3 of the R8-merged app.clicklisteners2.ClickRouter, moved into a class of its own so that
 * EditProfileFragment does not wait on the other cases of that file: the toolbar's navigation click
 * goes back. caseIndex is kept as the merged listener's index.
 */
public final class EditProfileBackClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public EditProfileBackClickListener(int caseIndex, Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                int i4 = EditProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                ((WorkoutFragmentHost) editProfileFragment.getNavigator()).onBackPressed();
                return;
    }
}
