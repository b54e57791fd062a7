package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import app.presenters.ConnectHrmHelpView;

/**
 * The HRM help screen's toolbar navigation: closes the HRM help view. (Moved here from the merged
 * app.clicklisteners2.FormSubmitClickListener, whose kind 0 it was.)
 */
public final class ConnectHrmHelpCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConnectHrmHelpCloseClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConnectHrmHelpFragment connectHrmHelpFragment = (ConnectHrmHelpFragment) this.target;
                ConnectHrmHelpView connectHrmHelpView = connectHrmHelpFragment.presenter;
                connectHrmHelpView.close();
                return;
            }
        }
    }
}
