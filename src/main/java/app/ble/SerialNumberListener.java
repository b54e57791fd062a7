package app.ble;

import android.bluetooth.BluetoothDevice;

import kr.j_2;

import logging.Logger2;

import app.stroke.SolriToEngine;

public final class SerialNumberListener implements nu.a_2 {
    public SerialNumberListener() {
    }

    @Override
    public final void a(BluetoothDevice bluetoothDevice, ou.a_2 data) {
        j_2.f(bluetoothDevice, "device");
        j_2.f(data, "data");
        byte[] value = data.n;
        String str = "";
        if (value != null) {
            str = new String(value, 0, value.length, au.a_2.c);
        }
        // The decoded text must be a decimal integer. A null or empty value leaves str empty, so
        // parseInt throws before the state below is set.
        SolriToEngine.deviceRevision = Integer.parseInt(str);
        Logger2.debug(j_2.k(str, "OnCharacteristicRead1 "));
        Logger2.error(j_2.k(str, "SERIAL NUMBER. SERIAL NUMBER.   "));
        // Set before updateDeviceMode so that call sees state 5.
        SolriToEngine.serialReadState = 5;
        SolriToEngine.updateDeviceMode();
    }

    public static final SerialNumberListener INSTANCE = new SerialNumberListener();
}
