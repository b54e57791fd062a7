package com.ixravik.featurelogin.fragments;

import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import app.login.ForgotUsernameFragmentDelegate;
import android.view.View;

/**
 * Case 0 of the R8-merged app.listeners.FragmentClickListener, moved into a class of its own so that
 * ForgotPasswordFragment does not wait on the other cases of that file: the toolbar's navigation click
 * hands over to the navigator. index is kept as the merged listener's index.
 */
public final class ForgotPasswordBackClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ForgotPasswordBackClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                {
                    // Works only while the fragment's navigator is a
                    // ForgotUsernameFragmentDelegate; any other navigator makes the cast fail.
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                    ((ForgotUsernameFragmentDelegate) fragment.getNavigator()).requestPasswordReset();
                    return;
                }
    }
}
