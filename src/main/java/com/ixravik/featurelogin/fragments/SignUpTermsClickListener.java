package com.ixravik.featurelogin.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import app.login.RegistrationDelegate;
import app.main.MainNavigator;

/**
 * Case 0 of the R8-merged app.listeners.TermsClickListener, moved into a class of its own so that
 * SignUpFragment does not wait on the other cases of that file: the terms link opens the terms of
 * service in the browser. index is kept as the merged listener's index.
 */
public final class SignUpTermsClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public SignUpTermsClickListener(int index, Fragment target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                {
                    SignUpFragment fragment = (SignUpFragment) this.target;
                    // The navigator must be a RegistrationDelegate. The string is read from its
                    // fragment, which has to be attached for getString to work.
                    RegistrationDelegate delegate = (RegistrationDelegate) fragment.getNavigator();
                    Fragment hostFragment = delegate.fragment;
                    MainNavigator mainNavigator = delegate.mainNavigator;
                    String url = hostFragment.getString(R.string.create_account_terms_of_service_url);
                    mainNavigator.openUrl(url);
                    return;
                }
    }
}
