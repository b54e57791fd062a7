/*
 * Keeps the device list in step with a Resource of devices. A Success replaces the adapter's
 * devices with its data, Loading empties the list, and any other value, such as an error, leaves
 * the current list shown. The adapter is read from the fragment's adapter holder on each change.
 */
package com.ixravik.featureconnectpm.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.wrappers.Resource;

import java.util.List;

import app.galvifen.DevicesAdapter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills DevicesFragment's list from the connectivity view model's devices (the devices case of the
 * merged app.clicklisteners2.FragmentResultObserver, moved here unchanged).
 */
public final class DevicesListObserver implements Observer {
    public final int caseIndex;
    public final Object target;

    public DevicesListObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
                DevicesFragment devicesFragment = (DevicesFragment) this.target;
                Resource resource = (Resource) obj;
                int i = DevicesFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(devicesFragment, "this$0");
                if (resource instanceof Resource.Success) {
                    ((DevicesAdapter) devicesFragment.adapter.getValue()).setDevices((List) ((Resource.Success) resource).getData());
                    return;
                } else if (resource instanceof Resource.Loading) {
                    ((DevicesAdapter) devicesFragment.adapter.getValue()).setDevices(EmptyList.INSTANCE);
                    return;
                } else {
                    // Errors and a null value both land here and keep whatever list is already
                    // shown.
                    return;
                }
    }
}
