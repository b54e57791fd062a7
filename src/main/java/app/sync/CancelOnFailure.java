/*
 * One-argument function that stops the Bluetooth scan of the given AutoConnectManager whenever it
 * is invoked, then returns Unit.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelOnFailure extends Lambda implements Function1 {
    public final AutoConnectManager autoConnectManager;

    public CancelOnFailure(AutoConnectManager autoConnectManager) {
        super(1);
        this.autoConnectManager = autoConnectManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The scan is stopped whatever throwable is passed.
        Throwable th = (Throwable) obj;
        this.autoConnectManager.bluetoothManager.stopScan();
        return Unit.INSTANCE;
    }
}
