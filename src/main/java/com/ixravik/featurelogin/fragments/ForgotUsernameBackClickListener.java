package com.ixravik.featurelogin.fragments;

import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;
import android.view.View;

/**
 * Case 1 of the R8-merged listeners2.ScreenClickListener, in a class of its own so that
 * ForgotUsernameFragment does not wait on the other cases of that file: the toolbar's navigation click
 * goes back one step. caseId is kept as the merged listener's index.
 */
public final class ForgotUsernameBackClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public ForgotUsernameBackClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                ForgotUsernameFragment forgotUsernameFragment = (ForgotUsernameFragment) target;
                int defaultCode = ForgotUsernameFragment.defaultCode;
                // Case 1 expects a ForgotUsernameFragment and goes back one step.
                forgotUsernameFragment.getNavigator().navigateBack();
                return;
    }
}
