package app.ble;

import android.bluetooth.BluetoothDevice;

import app.stroke.SolriToEngine;

import kr.j_2;

public final class IntReadCallback implements nu.a_2 {
    public static final IntReadCallback INSTANCE = new IntReadCallback();

    @Override
    public final void a(BluetoothDevice device, ou.a_2 data) {
        j_2.f(device, "device");
        j_2.f(data, "data");
        // A null payload gives an empty string, and Integer.parseInt rejects that with
        // NumberFormatException.
        String e = data.n == null ? "" : new String(data.n, 0, data.n.length, au.a_2.c);
        SolriToEngine.strokeCountTotal = Integer.parseInt(e);
        cw.a_2.a(j_2.k(e, "OnCharacteristicRead2 "));

        // Runs only after the count has parsed; a parse failure skips the state change.
        SolriToEngine.readState = 5;
        SolriToEngine.updateDeviceMode();
    }
}
