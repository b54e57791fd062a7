/*
 * Filters Bluetooth LE scan results to devices whose name starts with "PM" and publishes them as
 * lists of PmDevice on a shared flow. The scan callback is created lazily. Reading scanLazy forces
 * the callback into existence and wraps its results flow, together with this scanner, in a
 * BleDevicesFlow. Single results and batch results go to the same flow, so collectors only ever
 * receive List values. A scan failure clears the scanning flag.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.ixravik.domain.models.DeviceType;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import devices.PmDevice;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import devices.ScanEntry;

import timber.log.Timber;


public final class BleScanner {
    public final Lazy callbackLazy;
    public final ArrayList<ScanEntry> scanEntries;
    /**
     * Only cleared here, in onScanFailed; nothing in this class sets it to true.
     */
    public final AtomicBoolean scanning;
    public final Lazy scanLazy;

    public BleScanner() {
        this.scanning = new AtomicBoolean();
        this.callbackLazy = LazyKt.lazy(() -> new ScanResultsCallback());
        this.scanEntries = new ArrayList<>();
        this.scanLazy = LazyKt.lazy(() -> {
            // Reading callbackLazy here means both lazies share one callback instance and
            // therefore one results flow.
            final MutableSharedFlow results = ((ScanResultsCallback) this.callbackLazy.getValue()).results;
            return new BleDevicesFlow(results, this);
        });
    }

    public final class ScanResultsCallback extends ScanCallback {
        public final MutableSharedFlow channel;
        public final MutableSharedFlow results;

        public ScanResultsCallback() {
            super();
            Intrinsics.checkNotNullParameter(BleScanner.this, "this$0");
            // No replay and a one-slot buffer. tryEmit never suspends: while a slow collector
            // still holds the slot, a new list is dropped (tryEmit returns false, which is
            // ignored), and with no collectors every emission is lost.
            MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
            this.channel = channel;
            // channel and results are the same flow object under two names.
            this.results = channel;
        }

        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            DeviceType deviceType;
            Intrinsics.checkNotNullParameter(results, "results");
            Iterator<ScanResult> it = results.iterator();

            // The whole batch becomes one list emitted after the loop, so a batch with no PM
            // devices still emits an empty list.
            ArrayList devices = new ArrayList();
            while (true) {
                BluetoothDevice device;
                if (!it.hasNext()) {
                    this.channel.tryEmit(devices);
                    return;
                }

                final ScanResult result = it.next();
                final BluetoothDevice resultDevice = result.getDevice();
                String name = resultDevice.getName();
                if (name == null) {
                    device = null;
                } else {
                    // The prefix test is case-sensitive, and devices with a null name are skipped
                    // before any split.
                    device = !StringsKt.startsWith(name, "PM", false) ? null : resultDevice;
                }

                if (device == null) {
                    continue;
                }

                String fullName = resultDevice.getName();
                Intrinsics.checkNotNullExpressionValue(fullName, "resultDevice.name");
                // The device type comes from the last space-separated word: "PM x Row" gives
                // "Row". A name with no spaces yields the whole name.
                name = (String) CollectionsKt.last(StringsKt.split(fullName, new String[]{" "}, false, 0));
                deviceType = DeviceType.Companion.fromText(name);
                // The PmDevice keeps the full name; only the type lookup uses the last word.
                devices.add(new PmDevice(resultDevice, result.getRssi(), resultDevice.getName(), resultDevice.getAddress(), deviceType));
            }
        }

        @Override
        public final void onScanFailed(int errorCode) {
            // Clearing the flag lets callers see that no scan is running; the errorCode is not
            // recorded.
            BleScanner.this.scanning.set(false);
            Timber.e(" scanning: FAILED!!");
        }

        @Override
        public final void onScanResult(int callbackType, ScanResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            BluetoothDevice resultDevice = result.getDevice();
            String name = resultDevice.getName();
            BluetoothDevice bluetoothDevice = null;
            if (name != null) {
                if (StringsKt.startsWith(name, "PM", false))
                    bluetoothDevice = resultDevice;
            }

            if (bluetoothDevice != null) {
                String fullName = resultDevice.getName();
                Intrinsics.checkNotNullExpressionValue(fullName, "resultDevice.name");
                // Same filter and type rule as the batch path, but each match is emitted at once
                // as a one-element list.
                List nameParts = StringsKt.split(fullName, new String[]{" "}, false, 0);
                String typeName = (String) CollectionsKt.last(nameParts);
                int rssi = result.getRssi();
                String deviceName = resultDevice.getName();
                String address = resultDevice.getAddress();
                DeviceType type = DeviceType.Companion.fromText(typeName);
                PmDevice foundDevice = new PmDevice(resultDevice, rssi, deviceName, address, type);
                Timber.e(Intrinsics.stringPlus(" scanning: foundDevice ", foundDevice));
                this.channel.tryEmit(CollectionsKt.listOf(foundDevice));
            }
        }
    }
}
