package fragment.callbacks;

import android.bluetooth.BluetoothDevice;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import no.nordicsemi.android.ble.callback.SuccessCallback;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * R8 merged two stateless callbacks here: the PM write-done callback (PmBleController) and the
 * main screen's bottom-navigation reselect listener (MainFragment), which does nothing.
 */
public final class CsafeWriteCallback implements SuccessCallback, NavigationBarView.OnItemReselectedListener {

    /**
     * Appends to the passed builder, so sb is changed, and returns its full content.
     */
    public static String concatWithInt(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String registrationStateName(int i) {
        // Values 1 to 5 map to state names. Any other value returns the literal string "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    @Override
    public void onRequestCompleted(BluetoothDevice device) {
        // A null device throws, even though the only effect is a log line.
        Intrinsics.checkNotNullParameter(device, "it");
        Logger.log("CSAFE write done");
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        // Reselecting the current tab does nothing.
    }
}
