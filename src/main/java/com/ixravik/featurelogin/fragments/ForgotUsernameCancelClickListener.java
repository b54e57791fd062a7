package com.ixravik.featurelogin.fragments;

import com.ixravik.featurelogin.fragments.ForgotUsernameFragment;
import android.view.View;
import app.base.BaseFragment;

/**
 * Case 0 of the R8-merged app.listeners.NavigationClickListener, moved into a class of its own so
 * that ForgotUsernameFragment does not wait on the other cases of that file: the cancel click hands
 * over to the navigator. As in the merged listener, the target comes first and the index second.
 */
public final class ForgotUsernameCancelClickListener implements View.OnClickListener {
    public final BaseFragment target;
    public final int index;

    public ForgotUsernameCancelClickListener(BaseFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
                {
                    ForgotUsernameFragment fragment = (ForgotUsernameFragment) this.target;
                    fragment.getNavigator().sendUsernameReminder();
                    return;
                }
    }
}
