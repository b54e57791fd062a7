/*
 * Handles the disconnect button on the device details screen. It snoozes the currently selected
 * device in the devices preferences when there is one, launches the disconnect use case in the
 * view model's scope, and logs a disconnect analytics event. The snooze call comes before the
 * launch, so the device is already marked when the disconnect starts.
 */
package com.ixravik.featureconnectpm.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import app.gardalio.DeviceDetailsViewModel;
import app.usecases.UseCase;

import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.analytics.AnalyticsEvent;

/**
 * The device details disconnect button (moved from app.dialogs.FragmentClickListener case 1).
 */
public final class DeviceDetailsDisconnectClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment target;

    public DeviceDetailsDisconnectClickListener(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View it) {
                DeviceDetailsFragment this$0 = (DeviceDetailsFragment) target;
                int i = DeviceDetailsFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                DeviceDetailsViewModel deviceDetailsVM = this$0.getViewModel();
                // The selected device is null when none is selected, and then only the disconnect
                // launch and the event run.
                SolriTo value = (SolriTo) deviceDetailsVM.selectedDeviceOutput.getValue();
                // (the devices store's snoozeDevice: the device is snoozed, so it is not connected again at once)
                if (value != null) deviceDetailsVM.devicesPreferences.snoozeDevice(value);
                // The launch runs in viewModelScope, so it is cancelled if the view model is
                // cleared, and onClick returns without waiting for the disconnect.
                UseCase.DefaultImpls.launch(deviceDetailsVM.disconnectFromSolriTo, ViewModelKt.getViewModelScope(deviceDetailsVM), null, null, 6);
                // The event is logged on every click, whether or not a device was selected.
                deviceDetailsVM.analyticsHelper.logEvent(AnalyticsEvent.Connectivity.Disconnect.INSTANCE);
                return;
    }
}
