package com.ixravik.featureconnectpm.fragments;

import com.ixravik.domain.models.ConnectionState;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.domain.models.SolriToConnectivityModel;

import app.gardalio.CancellationHandler;
import gardalio.GardaLioViewModel;
import app.gardalio.ConnectToPmLambda;

import app.core.e2_2;
import app.core.q1_2;

import e.e_2;

import jr.Function1;

import kr.Intrinsics;
import kr.h_2;

import app.presenters.GardaLioView;

import yq.Unit;

/**
 * Adapts DevicesFragment.onDeviceClicked to a one-argument function; the name and JVM signature
 * passed to super must match that method.
 */
public final class DeviceClickHandler extends h_2 implements Function1 {
    public DeviceClickHandler(DevicesFragment fragment) {
        super(1, fragment, DevicesFragment.class, "onDeviceClicked", "onDeviceClicked(Lcom/ixravik/domain/models/SolriTo;)V");
    }

    @Override
    public final Object invoke(Object o) {
        SolriTo solriTo = (SolriTo) o;
        Intrinsics.f(solriTo, "p0");
        DevicesFragment devicesFragment = (DevicesFragment) this.w;
        int i = DevicesFragment.ZERO;
        GardaLioViewModel viewModel = devicesFragment.getViewModel();
        SolriToConnectivityModel model = viewModel.deviceConnectivity.d();
        SolriTo device;
        // This is false when there is no connectivity model yet or it holds no device, so a first
        // click always goes to the connect branch.
        boolean isSameDevice = model != null && (device = model.getDevice()) != null && device.isSameDevice(solriTo);
        // Clicking the device that is already connected confirms and moves on instead of
        // reconnecting.
        if (isSameDevice && model.getConnectionState() == ConnectionState.Connected) {
            GardaLioView gardaLioView = devicesFragment.navigator;
            if (gardaLioView != null) {
                gardaLioView.onConfirm();
            } else {
                Intrinsics.l("navigator");
                // The navigator must be assigned before any click; otherwise this branch ends in
                // an exception.
                throw null;
            }
        } else {
            devicesFragment.getViewModel().initialized = true;
            GardaLioViewModel viewModel2 = devicesFragment.getViewModel();
            SolriToConnectivityModel model2 = viewModel2.deviceConnectivity.d();
            boolean isSameDevice2 = false;
            if (model2 != null) {
                SolriTo device2 = model2.getDevice();
                if (device2 != null && device2.isSameDevice(solriTo)) {
                    isSameDevice2 = true;
                }
            }
            // The state is read again here. A new connection starts only for a different device or
            // for the same device when it is Disconnected, so repeated clicks during other states
            // of that device start nothing.
            if (!isSameDevice2 || model2.getConnectionState() == ConnectionState.Disconnected) {
                // Cancel running jobs before connecting to the selected device
                q1_2 pendingJob = viewModel2.pendingJob;
                if (pendingJob != null) {
                    pendingJob.c(null);
                }
                q1_2 disconnectJob = viewModel2.disconnectJob;
                if (disconnectJob != null) {
                    disconnectJob.c(null);
                }
                e2_2 connect = viewModel2.connectToSolriTo.connect(e_2.l(viewModel2), solriTo, new ConnectToPmLambda(viewModel2, solriTo));
                connect.S(new CancellationHandler(viewModel2));
                Unit unit = Unit.INSTANCE;
                // The new connection job is kept in disconnectJob so the next qualifying click
                // cancels it before starting another.
                viewModel2.disconnectJob = connect;
            }
        }
        return Unit.INSTANCE;
    }
}
