/*
 * Routes a view click to the device details navigator: the stored fragment is cast back to
 * DeviceDetailsFragment and its navigator's close is called, whatever view was clicked.
 */
package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device details toolbar's back arrow (moved from ClickRouter case 0): closes the screen.
 */
public final class DeviceDetailsCloseClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    public DeviceDetailsCloseClickListener(int i, Fragment fragment) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                // The cast throws ClassCastException if the listener was built with any other
                // fragment type.
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                int i = DeviceDetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(deviceDetailsFragment, "this$0");
                deviceDetailsFragment.getNavigator().close();
                return;
    }
}
