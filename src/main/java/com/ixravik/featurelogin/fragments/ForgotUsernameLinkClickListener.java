package com.ixravik.featurelogin.fragments;

import com.ixravik.ergdata.R;
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment;
import app.login.ForgotUsernameFragmentDelegate;
import android.view.View;

/**
 * Case 0 of the R8-merged app.listeners.SettingsClickListener, moved into a class of its own so that
 * ForgotPasswordFragment does not wait on the other cases of that file: the link opens the
 * forgot-username screen. index is kept as the merged listener's index.
 */
public final class ForgotUsernameLinkClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ForgotUsernameLinkClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                {
                    // Needs the fragment's navigator to be a ForgotUsernameFragmentDelegate, which
                    // is what carries the navigate call.
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this.target;
                    ((ForgotUsernameFragmentDelegate) fragment.getNavigator())
                            .navigate(R.id.action_forgotPasswordToForgotUsername);
                    return;
                }
    }
}
