/*
 * Failure callback for a CSAFE write. It logs the bytes being written, together with a readable
 * name for the failure code, through the owning controller's VpmMemoryProcessorLogger.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CsafeWriteFailureListener implements FailCallback {
    public final Object owner;
    public final Object buffer;
    public final Object callbackState;

    /**
     * The buffer is kept as Object and cast to byte[] only when a failure is reported, so a
     * non-array value passed here fails only at that point, with ClassCastException.
     */
    public CsafeWriteFailureListener(PmBleController pmBleController, Object obj, PmBleController.PmGattCallback pmGattCallback) {
        this.owner = pmBleController;
        this.buffer = obj;
        this.callbackState = pmGattCallback;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice device, int code) {
        PmBleController owner2 = (PmBleController) this.owner;
        Object buffer2 = this.buffer;
        PmBleController.PmGattCallback callbackState2 = (PmBleController.PmGattCallback) this.callbackState;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        Intrinsics.checkNotNullParameter(callbackState2, "this$1");
        Intrinsics.checkNotNullParameter(device, "$noName_0");
        VpmMemoryProcessorLogger logger = owner2.logger;
        byte[] bytes = (byte[]) buffer2;
        String hexString = Arrays.toString(bytes);
        Intrinsics.checkNotNullExpressionValue(hexString, "toString(buffer)");
        // Map the failure reason code to its name
        String reason = code != -100 ? code != -7 ? code != -6 ? code != -5 ? code != -4 ? code != -3 ? code != -2 ? code != -1 ? "UNKNOWN BLUETOOTH FAILURE" : "REASON_DEVICE_DISCONNECTED" : "REASON_DEVICE_NOT_SUPPORTED" : "REASON_NULL_ATTRIBUTE" : "REASON_REQUEST_FAILED" : "REASON_TIMEOUT" : "REASON_VALIDATION" : "REASON_CANCELLED" : "REASON_BLUETOOTH_DISABLED";
        // Only -1 to -7 and -100 have names. For example, -5 yields REASON_TIMEOUT and -100 yields
        // REASON_BLUETOOTH_DISABLED, while zero, positive codes and any other value become UNKNOWN
        // BLUETOOTH FAILURE.
        logger.logCSAFEWriteFailure(hexString, reason);
    }
}
