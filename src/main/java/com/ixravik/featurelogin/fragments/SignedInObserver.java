package com.ixravik.featurelogin.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 4 of the R8-merged app.navbar.EventObserver, moved into a class of its own so that
 * LoginFragment does not wait on the other cases of that file: once the signed-in state turns
 * true, the login screen navigates on. caseId is kept as the merged observer's index.
 */
public final class SignedInObserver implements Observer {
    public final int caseId;
    public final Object target;

    public SignedInObserver(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                LoginFragment loginFragment = (LoginFragment) this.target;
                Boolean isValidUserState = (Boolean) obj;
                int loginCode = LoginFragment.defaultCode;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // A null value fails this check instead of being treated as false; only true
                // navigates.
                Intrinsics.checkNotNullExpressionValue(isValidUserState, "isValidUserState");
                if (isValidUserState.booleanValue()) {
                    loginFragment.getNavigator().navigateAfterLogin();
                    return;
                }
                return;
    }
}
