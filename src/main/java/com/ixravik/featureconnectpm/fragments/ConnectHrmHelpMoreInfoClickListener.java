package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.presenters.ConnectHrmHelpView;

/**
 * The HRM help screen's more-info link: opens more info. (Moved here from the merged
 * app.clicklisteners2.FragmentActionListener, whose kind 0 it was.)
 */
public final class ConnectHrmHelpMoreInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ConnectHrmHelpMoreInfoClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConnectHrmHelpFragment connectHrmHelpFragment = (ConnectHrmHelpFragment) this.fragment;
                ConnectHrmHelpView connectHrmHelpView = connectHrmHelpFragment.presenter;
                connectHrmHelpView.openMoreInfo();
                return;
        }
    }
}
