package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

/**
 * The connect-PM dialog's info button: tracks the event and opens the connection help. (Moved here
 * from the merged app.clicklisteners2.ConnectionHelpClickListener, whose kind 0 it was.)
 */
public final class GardaLioConnectionHelpClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public GardaLioConnectionHelpClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GardaLioDialogFragment gardaLioDialogFragment = (GardaLioDialogFragment) this.fragment;
                // Tracked before navigating, so the event is recorded even if opening help fails.
                gardaLioDialogFragment.getViewModel().analyticsHelper.logEvent(AnalyticsEvent.Connectivity.ConnectionHelp.INSTANCE);
                gardaLioDialogFragment.getNavigator().openPm5Help();
                return;
        }
    }
}
