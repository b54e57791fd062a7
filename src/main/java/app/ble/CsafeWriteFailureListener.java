package app.ble;

import android.bluetooth.BluetoothDevice;

import com.ixravik.domain.models.workout.analytics.VpmMemoryProcessorLogger;

import csafe.HexUtils;

import kr.j_2;

/**
 * Logs a failed CSAFE write as the sent bytes in hex plus a readable reason. The three fields are
 * cast back to their real types on every call.
 */
public final class CsafeWriteFailureListener implements nu.c_2 {
    public final Object owner;
    public final Object buffer;
    public final Object callbackState;

    public CsafeWriteFailureListener(PmBleController pmBleController, Object obj, PmBleController.PmGattCallback pmGattCallback) {
        this.owner = pmBleController;
        this.buffer = obj;
        this.callbackState = pmGattCallback;
    }

    @Override
    public final void a(BluetoothDevice device, int code) {
        PmBleController owner2 = (PmBleController) this.owner;
        Object buffer2 = this.buffer;
        PmBleController.PmGattCallback callbackState2 = (PmBleController.PmGattCallback) this.callbackState;
        j_2.f(owner2, "this$0");
        j_2.f(callbackState2, "this$1");
        j_2.f(device, "$noName_0");
        VpmMemoryProcessorLogger logger = owner2.logger;
        // The buffer must be a byte[], or this cast throws ClassCastException.
        byte[] bytes = (byte[]) buffer2;
        String hexString = HexUtils.toHexString(bytes);
        j_2.e(hexString, "toString(buffer)");
        // Map the failure reason code to its name
        String reason = code != -100 ? code != -7 ? code != -6 ? code != -5 ? code != -4 ? code != -3 ? code != -2 ? code != -1 ? "UNKNOWN BLUETOOTH FAILURE" : "REASON_DEVICE_DISCONNECTED" : "REASON_DEVICE_NOT_SUPPORTED" : "REASON_NULL_ATTRIBUTE" : "REASON_REQUEST_FAILED" : "REASON_TIMEOUT" : "REASON_VALIDATION" : "REASON_CANCELLED" : "REASON_BLUETOOTH_DISABLED";
        // Codes other than -1 to -7 and -100 are still logged, as UNKNOWN BLUETOOTH FAILURE.
        logger.logCSAFEWriteFailure(hexString, reason);
    }
}
