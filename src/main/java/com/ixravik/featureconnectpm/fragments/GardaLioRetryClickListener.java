package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The connect-PM dialog's heart-rate-monitor button: asks the navigator to retry. (Moved here from
 * the merged app.clicklisteners2.DataScreenClickListener, whose kind 0 it was.)
 */
public final class GardaLioRetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public GardaLioRetryClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GardaLioDialogFragment gardaLioDialogFragment = (GardaLioDialogFragment) this.fragment;
                gardaLioDialogFragment.getNavigator().openHrmHelp();
                return;
        }
    }
}
