package app.ble;

import android.bluetooth.BluetoothDevice;

import com.ixravik.domain.models.DeviceType;

import app.core.l2_2;

import devices.PmDevice2;

import fu.f1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.j_2;

import app.core3.k0_2;

import zq.x_2;

/**
 * Reports devices whose names pass the "PM" check; scanning is cleared when a scan fails.
 */
public final class BleScanner {
    public final yq.l_2 callbackLazy;
    public final ArrayList foundDevices;
    public final AtomicBoolean scanning;
    public final yq.l_2 scanLazy;

    public BleScanner() {
        this.scanning = new AtomicBoolean();
        this.callbackLazy = k0_2.e(() -> new ScanResultsCallback());
        this.foundDevices = new ArrayList();
        this.scanLazy = k0_2.e(() -> {
            // Building the flow first fetches the callback through callbackLazy, then wraps that
            // callback's results.
            final f1_2 results = ((ScanResultsCallback) this.callbackLazy.getValue()).results;
            return new BleDevicesFlow(results, this);
        });
    }

    public final class ScanResultsCallback extends su.d_2 {
        public final f1_2 channel;
        public final f1_2 results;

        public ScanResultsCallback() {
            super();
            j_2.f(BleScanner.this, "this$0");
            // results and channel refer to the same object under two names.
            f1_2 channel = l2_2.c(1, null, 5);
            this.channel = channel;
            this.results = channel;
        }

        @Override
        public final void a(List<su.f_2> results) {
            DeviceType deviceType;
            j_2.f(results, "results");
            Iterator<su.f_2> it = results.iterator();

            ArrayList devices = new ArrayList();
            while (true) {
                BluetoothDevice device;
                if (!it.hasNext()) {
                    f1_2 chan = this.channel;
                    chan.d(devices);
                    return;
                }

                final su.f_2 result = it.next();
                final BluetoothDevice resultDevice = result.n;
                String name = resultDevice.getName();
                if (name == null) {
                    device = null;
                } else {
                    device = !au.k_2.N(name, "PM", false) ? null : resultDevice;
                }

                if (device == null) {
                    continue;
                }

                String fullName = resultDevice.getName();
                j_2.e(fullName, "resultDevice.name");
                // The device type is looked up from a token of the name split on spaces.
                name = (String) x_2.W(au.o.h0(fullName, new String[]{" "}));
                deviceType = DeviceType.Companion.fromText(name);
                devices.add(new PmDevice2(resultDevice, result.x, resultDevice.getName(), resultDevice.getAddress(), deviceType));
            }
        }

        @Override
        public final void b(int errorCode) {
            // A failure clears the scanning flag before it is logged.
            BleScanner.this.scanning.set(false);
            cw.a_2.e(" scanning: FAILED!!");
        }

        @Override
        public final void c(int callbackType, su.f_2 result) {
            j_2.f(result, "result");
            BluetoothDevice resultDevice = result.n;
            String name = resultDevice.getName();
            BluetoothDevice bluetoothDevice = null;
            if (name != null) {
                if (au.k_2.N(name, "PM", false))
                    bluetoothDevice = resultDevice;
            }

            if (bluetoothDevice != null) {
                String fullName = resultDevice.getName();
                j_2.e(fullName, "resultDevice.name");
                List nameParts = au.o.h0(fullName, new String[]{" "});
                String typeName = (String) x_2.W(nameParts);
                int rssi = result.x;
                String deviceName = resultDevice.getName();
                String address = resultDevice.getAddress();
                DeviceType type = DeviceType.Companion.fromText(typeName);
                PmDevice2 foundDevice = new PmDevice2(resultDevice, rssi, deviceName, address, type);
                cw.a_2.e(j_2.k(foundDevice, " scanning: foundDevice "));
                this.channel.d(km.r_2.q(foundDevice));
            }
        }
    }
}
