package com.ixravik.featurelogin.fragments;

import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import app.login.ForgotUsernameFragmentDelegate;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.fragment.app.Fragment;

/**
 * Case 1 of the R8-merged app.clicklisteners2.ClickRouter, moved into a class of its own so that
 * ForgotPasswordFragment does not wait on the other cases of that file: the cancel click goes back.
 * caseIndex is kept as the merged listener's index.
 */
public final class ForgotPasswordCancelClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public ForgotPasswordCancelClickListener(int caseIndex, Fragment target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                int i2 = ForgotPasswordFragment.defaultCode;
                // Back is delegated to the navigator, so the navigator must be a
                // ForgotUsernameFragmentDelegate.
                Intrinsics.checkNotNullParameter(forgotPasswordFragment, "this$0");
                ((ForgotUsernameFragmentDelegate) forgotPasswordFragment.getNavigator()).onBackPressed();
                return;
    }
}
