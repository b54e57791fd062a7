/*
 * Reacts to a clicked SolriTo as a one-argument function bound to a DevicesFragment, comparing the
 * click with the device in the view model's connected-device live data. A match that is Connected
 * only calls the navigator's onConfirm. Anything else sets the view model's initialized flag and,
 * unless it is the same device in a state other than Disconnected, cancels both stored jobs and
 * launches a fresh connect job.
 */
package com.ixravik.featureconnectpm.fragments;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;

import app.gardalio.CancellationHandler;
import app.gardalio.GardaLioViewModel;
import app.gardalio.ConnectToPmLambda;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.presenters.GardaLioView;

import kotlin.Unit;

public final class DeviceClickHandler extends FunctionReferenceImpl implements Function1 {
    public DeviceClickHandler(DevicesFragment fragment) {
        // Arity 1 with the fragment as bound receiver; invoke casts this.receiver back to
        // DevicesFragment, so the handler must be built with the fragment whose view model it
        // drives.
        super(1, fragment, DevicesFragment.class, "onDeviceClicked", "onDeviceClicked(Lcom/ixravik/domain/models/SolriTo;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        SolriTo solriTo = (SolriTo) o;
        Intrinsics.checkNotNullParameter(solriTo, "p0");
        DevicesFragment devicesFragment = (DevicesFragment) this.receiver;
        int i = DevicesFragment.INITIAL_INDEX;
        GardaLioViewModel viewModel = devicesFragment.getGardaLioViewModel();
        SolriToConnectivityModel model = viewModel.connectedDeviceLiveData.getValue();
        SolriTo device;
        // Null live data or a null device counts as a different device, which leads to the connect
        // branch.
        boolean isSameDevice = model != null && (device = model.getDevice()) != null && device.isSameDevice(solriTo);
        if (isSameDevice && model.getConnectionState() == ConnectionState.Connected) {
            GardaLioView gardaLioView = devicesFragment.navigator;
            if (gardaLioView != null) {
                gardaLioView.onConfirm();
            } else {
                // An unset navigator ends the click with UninitializedPropertyAccessException
                // naming navigator.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        } else {
            devicesFragment.getGardaLioViewModel().initialized = true;
            GardaLioViewModel viewModel2 = devicesFragment.getGardaLioViewModel();
            SolriToConnectivityModel model2 = viewModel2.connectedDeviceLiveData.getValue();
            boolean isSameDevice2 = false;
            if (model2 != null) {
                SolriTo device2 = model2.getDevice();
                if (device2 != null && device2.isSameDevice(solriTo)) {
                    isSameDevice2 = true;
                }
            }
            // Example: clicking the stored device while it is neither Connected nor Disconnected
            // skips this block, so no second connect job is launched for it.
            if (!isSameDevice2 || model2.getConnectionState() == ConnectionState.Disconnected) {
                // Cancel running jobs before connecting to the selected device
                // (the view model keeps its delayed removal of a disconnected device in disconnectJob
                // and this connect job in deviceDisconnectJob)
                Job pendingJob = viewModel2.disconnectJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                Job disconnectJob = viewModel2.deviceDisconnectJob;
                if (disconnectJob != null) {
                    disconnectJob.cancel(null);
                }
                Job connect = viewModel2.connectToSolriTo.launch(ViewModelKt.getViewModelScope(viewModel2), solriTo, new ConnectToPmLambda(viewModel2, solriTo));
                // The completion handler runs whether the job finishes or is cancelled, including
                // the cancel a later click issues through deviceDisconnectJob.
                connect.invokeOnCompletion(new CancellationHandler(viewModel2));
                Unit unit = Unit.INSTANCE;
                viewModel2.deviceDisconnectJob = connect;
            }
        }
        return Unit.INSTANCE;
    }
}
