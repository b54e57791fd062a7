package com.ixravik.featureconnectpm.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.SolriTo;

/**
 * The device details screen's selected device (moved from FragmentDataObserver case 0): when the
 * device is gone, the screen goes on to the device search.
 */
public final class DeviceDetailsDeviceLostObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public DeviceDetailsDeviceLostObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
                DeviceDetailsFragment deviceDetailsFragment = (DeviceDetailsFragment) this.owner;
                SolriTo solriTo = (SolriTo) obj;
                int deviceDetailsZero = DeviceDetailsFragment.INITIAL_INDEX;
                // Only loss of the device is acted on; a non-null device is ignored.
                if (solriTo == null) {
                    // Inferred from callers: the view model has no "device lost" member; the navigator's
                    // openDeviceSearch (no other caller) is what the screen does without its device.
                    deviceDetailsFragment.getNavigator().openDeviceSearch();
                    return;
                }
                return;
    }
}
