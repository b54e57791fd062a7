package app.ble;

import android.bluetooth.BluetoothDevice;

import csafe.HexUtils;

import kr.j_2;

import logging.Logger2;

import app.stroke.VpmCallbacks;

public final class CsafeReadListener implements nu.a_2 {
    public final VpmCallbacks pmCoordinator;

    public CsafeReadListener(VpmCallbacks coordinator) {
        j_2.f(coordinator, "pmCoordinator");
        this.pmCoordinator = coordinator;
    }

    @Override
    public final void a(BluetoothDevice device, ou.a_2 data) {
        j_2.f(device, "device");
        j_2.f(data, "data");
        Logger2.debug(j_2.k(HexUtils.toHexString(data.n), "CSAFE read \t "));
        // data.n is forwarded as is, with no null check, unlike the data length and serial number
        // listeners.
        this.pmCoordinator.processRawData(data.n);
    }
}
