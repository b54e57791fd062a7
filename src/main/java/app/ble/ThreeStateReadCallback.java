/*
 * Singleton read callback that parses a fixed-layout UTF-8 string into a decimal number and stores
 * it as the engine's measured speed. It then marks the engine terminated, sets the read state to 5
 * and asks the engine to update its device mode. A null value becomes "", which, like any string
 * shorter than 16 characters, makes substring throw before any engine state changes.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import kotlin.text.Charsets;
import timber.log.Timber;

import android.bluetooth.BluetoothDevice;

import app.stroke.SolriToEngine;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeStateReadCallback implements DataReceivedCallback {
    public static final ThreeStateReadCallback INSTANCE = new ThreeStateReadCallback();

    @Override
    public final void onDataReceived(BluetoothDevice device, Data characteristics) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(characteristics, "data");
        String e = characteristics.getValue() == null ? "" : new String(characteristics.getValue(), 0, characteristics.getValue().length, Charsets.UTF_8);
        Timber.d(Intrinsics.stringPlus("OnCharacteristicRead3 ", e));
        float f;
        String wholePart;
        String pacestring;
        Pattern nativePattern;
        nativePattern = Pattern.compile("[^0-9 ]");
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(pattern)");

        // Characters 12..15 hold the whole part, the digits from 16 on are thousandths
        wholePart = e.substring(12, 15);
        Intrinsics.checkNotNullExpressionValue(wholePart, "this as java.lang.String\u2026ing(startIndex, endIndex)");

        pacestring = e.substring(16);
        Intrinsics.checkNotNullExpressionValue(pacestring, "this as java.lang.String).substring(startIndex)");
        // Everything except digits and spaces is removed from the tail before parsing.
        pacestring = nativePattern.matcher(pacestring).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(pacestring, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        f = Float.parseFloat(wholePart);
        // The tail is always scaled by 0.001 whatever its length: "123" plus "450" gives 123.45,
        // while a tail of "5" adds only 0.005.
        SolriToEngine.speedMeasured = f + Float.parseFloat(pacestring) * 0.001F;

        SolriToEngine engine = SolriToEngine.getInstance();
        engine.terminated = true;
        // All three engine fields are written before updateDeviceMode is called.
        SolriToEngine.readState = 5;
        SolriToEngine.updateDeviceMode();
    }
}
