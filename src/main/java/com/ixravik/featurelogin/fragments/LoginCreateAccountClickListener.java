package com.ixravik.featurelogin.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 1 of the R8-merged app.clicklisteners.DialogClickListener, in a class of its own so that
 * LoginFragment does not wait on the other cases of that file: the click opens account creation.
 * kind is kept as the merged listener's index.
 */
public final class LoginCreateAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LoginCreateAccountClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
                LoginFragment this$0_kind1 = (LoginFragment) target;
                LoginFragment this$0_3 = this$0_kind1;
                {
                    LoginFragment this$03 = this$0_3;
                    int defaultCode = LoginFragment.defaultCode;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    // Opens account creation from the login screen.
                    this$03.getNavigator().showCreateAccount();
                }
    }
}
