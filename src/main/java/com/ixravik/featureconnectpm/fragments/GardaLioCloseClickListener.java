package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The connect-PM dialog's toolbar navigation: dismisses the dialog. (Moved here from the merged
 * app.clicklisteners2.MultiActionClickListener, whose kind 0 it was.)
 */
public final class GardaLioCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public GardaLioCloseClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GardaLioDialogFragment gardaLioDialogFragment = (GardaLioDialogFragment) this.fragment;
                gardaLioDialogFragment.getNavigator().onCancel();
                return;
        }
    }
}
