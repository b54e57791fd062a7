package com.ixravik.featurelogin.fragments;

import app.login.RegistrationDelegate;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 2 of the R8-merged app.galvifen.DeviceActionClickListener, moved into a class of its own so
 * that SignUpFragment does not wait on the other cases of that file: the toolbar's navigation click
 * leaves the sign-up screen through the main navigator. actionId is kept as the merged listener's index.
 */
public final class SignUpBackClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public SignUpBackClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                int code = SignUpFragment.defaultCode;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Inferred from callers: the merged case called navigate() on the main navigator,
                // which app.main.MainNavigator doesn't declare; the toolbar's back arrow goes back.
                ((RegistrationDelegate) signUpFragment.getNavigator()).mainNavigator.navigateBack();
    }
}
