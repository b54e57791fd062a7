package com.ixravik.featureconnectpm.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.ergdata.R;

import app.connect.DeviceDetailsBindingBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device details header title from the selected device's name (moved from MultiCaseObserver
 * case 0).
 */
public final class DeviceDetailsTitleObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public DeviceDetailsTitleObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.target;
                String str = (String) obj;
                // The observed name is the PM's whole name (e.g. "PM5 430123456 Row", as the device
                // card shows it): its id is its second word, the serial (as GardaLioConnectResultObserver
                // takes it), or the whole name when it has no space.
                String[] parts = str == null ? new String[0] : str.split(" ");
                if (parts.length > 1) {
                    str = parts[1];
                }
                int i = DeviceDetailsFragment.INITIAL_INDEX;
                // The header title is the two prefix strings followed by the observed id. A null
                // id is appended as the text "null" by Java string concatenation.
                Intrinsics.checkNotNullParameter(deviceDetailsFragment, "this$0");
                ((DeviceDetailsBindingBase) deviceDetailsFragment.getBinding()).headerWidget.setTitle(deviceDetailsFragment.getString(R.string.pm_5_prefix) + deviceDetailsFragment.getString(R.string.pm_id_prefix) + str);
                return;
    }
}
