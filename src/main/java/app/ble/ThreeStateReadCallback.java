package app.ble;

import android.bluetooth.BluetoothDevice;

import app.stroke.SolriToEngine;

import java.util.regex.Pattern;

import kr.j_2;

public final class ThreeStateReadCallback implements nu.a_2 {
    public static final ThreeStateReadCallback INSTANCE = new ThreeStateReadCallback();

    @Override
    public final void a(BluetoothDevice device, ou.a_2 characteristics) {
        j_2.f(device, "device");
        j_2.f(characteristics, "data");
        // A null payload becomes an empty string. Anything shorter than 16 characters makes the
        // substring calls throw.
        String e = characteristics.n == null ? "" : new String(characteristics.n, 0, characteristics.n.length, au.a_2.c);
        cw.a_2.a(j_2.k(e, "OnCharacteristicRead3 "));
        float f;
        String wholePart;
        String pacestring;
        Pattern nativePattern;
        nativePattern = Pattern.compile("[^0-9 ]");
        j_2.e(nativePattern, "compile(pattern)");

        // Characters 12..15 hold the whole part, the digits from 16 on are thousandths
        wholePart = e.substring(12, 15);
        j_2.e(wholePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");

        // Only characters other than digits and spaces are stripped from the tail. An empty tail
        // makes parseFloat throw.
        pacestring = e.substring(16);
        j_2.e(pacestring, "this as java.lang.String).substring(startIndex)");
        pacestring = nativePattern.matcher(pacestring).replaceAll("");
        j_2.e(pacestring, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        f = Float.parseFloat(wholePart);
        // A whole part of "012" and a tail of "500" give 12 + 500 × 0.001 = 12.5.
        SolriToEngine.speedMeasured = f + Float.parseFloat(pacestring) * 0.001F;

        // terminated and readState are set before updateDeviceMode, which runs last.
        SolriToEngine engine = SolriToEngine.getInstance();
        engine.terminated = true;
        SolriToEngine.readState = 5;
        SolriToEngine.updateDeviceMode();
    }
}
