package com.ixravik.featurelogin.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.ergdata.R;

import app.login.RegistrationDelegate;
import app.main.MainNavigator;

/**
 * Case 0 of the R8-merged app.listeners.PrivacyPolicyClickListener, moved into a class of its own
 * so that SignUpFragment does not wait on the other cases of that file: the privacy link opens the
 * privacy policy in the browser. index is kept as the merged listener's index.
 */
public final class SignUpPrivacyPolicyClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public SignUpPrivacyPolicyClickListener(int index, Fragment target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
                {
                    SignUpFragment fragment = (SignUpFragment) this.target;
                    // Same RegistrationDelegate requirement as the terms link; the URL string
                    // resolves through the delegate's fragment.
                    RegistrationDelegate delegate = (RegistrationDelegate) fragment.getNavigator();
                    Fragment hostFragment = delegate.fragment;
                    MainNavigator mainNavigator = delegate.mainNavigator;
                    String url = hostFragment.getString(R.string.create_account_privacy_policy_url);
                    mainNavigator.openUrl(url);
                    return;
                }
    }
}
