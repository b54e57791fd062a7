package com.ixravik.featurelogin.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;

import app.login.RegistrationDelegate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 3 (handleSignUpResult) of the R8-merged app.gardalio.ObserverSwitch, moved into a class of
 * its own so that SignUpFragment does not wait on the other cases of that file: an error opens the
 * sign-up error dialog, a success leaves the sign-up screen. index is kept as the merged observer's
 * index.
 */
public final class SignUpResultObserver implements Observer {
    public final int index;
    public final Object context;

    public SignUpResultObserver(final int index, final Object obj) {
        this.index = index;
        this.context = obj;
    }

    @Override
    public final void onChanged(final Object arg) {
                handleSignUpResult((Resource)arg);
    }

    private void handleSignUpResult(Resource resource) {
        SignUpFragment signUpFrag = (SignUpFragment)this.context;
        int unit = signUpFrag.defaultCode;
        Intrinsics.checkNotNullParameter(signUpFrag, "this$0");
        //~~~~ start body ~~~~//
        if (resource instanceof Resource.Error) {
            Throwable error_ = ((Resource.Error)resource).getError();
            RegistrationDelegate delegate = (RegistrationDelegate)signUpFrag.getNavigator();
            int actionSignUpError = R.id.action_dialogSignUpError;
            // An Error carrying a null throwable throws here, before the dialog opens.
            Intrinsics.checkNotNullParameter(error_, "throwable");
            delegate.showErrorDialog(actionSignUpError, null, error_);
        } else if (resource instanceof Resource.Success) {
            // app.main.MainNavigator's navigateBack is the navigateUp of app.nav.MainNavigator.
            ((RegistrationDelegate)signUpFrag.getNavigator()).mainNavigator.navigateBack();
        }
    }
}
