/*
 * Handles a tap on a device card by reading the card holder's connectivity model and, unless that
 * device is reported out of range, passing the device to the holder's click callback. The target
 * is cast to DevicesAdapter.DeviceViewHolder on each click, so it must be that holder type or the
 * cast throws.
 */
package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;

import app.galvifen.DevicesAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Click on a device card of DevicesFragment's list (the devices case of the merged
 * app.galvifen.DeviceActionClickListener, moved here unchanged).
 */
public final class DeviceCardClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DeviceCardClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
                DevicesAdapter.DeviceViewHolder deviceViewHolder = (DevicesAdapter.DeviceViewHolder) this.target;
                Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
                SolriToConnectivityModel solriToConnectivityModel = deviceViewHolder.binding.connectivityModel;
                // Any state other than OutOfRange, such as Connected, lets the tap through, while
                // an out-of-range card ignores taps.
                if ((solriToConnectivityModel != null ? solriToConnectivityModel.getConnectionState() : null) != ConnectionState.OutOfRange) {
                    Function1<SolriTo, Unit> listener = deviceViewHolder.onDeviceClickListener;
                    SolriToConnectivityModel solriToConnectivityModel2 = deviceViewHolder.binding.connectivityModel;
                    Intrinsics.checkNotNull(solriToConnectivityModel2);
                    // The callback receives the SolriTo device itself, not the connectivity model
                    // that wraps it.
                    listener.invoke(solriToConnectivityModel2.getDevice());
                }
    }
}
