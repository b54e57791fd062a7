package app.ble;

import android.content.Context;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;

import app.usecases.SavedGalviFenSource;
import app.usecases.ZoneCheckerProvider;
import app.usecases.ZoneRangeChecker;

import app.core.b0_2;

import xq.a_2;

/**
 * Builds a BluetoothManagerImpl from the injected providers and reads every provider again on each
 * get().
 */
public final class ScannerFactory implements mp.c_2 {
        public final a_2<Context> context;
        public final a_2<PmMonitor> prefsProvider;
        public final a_2<SavedGalviFenSource> readerProvider;
        public final a_2<b0_2> dispatcherProvider;
        public final a_2<ZoneRangeChecker> deviceProvider;
        public final a_2<AdditionalStatus3StateHolder> holderProvider;

        public ScannerFactory(a_2 context, a_2 prefsProvider, a_2 readerProvider, a_2 dispatcherProvider, a_2 holderProvider) {
            // The zone checker is never a constructor argument;
            // ZoneCheckerProvider.Holder.INSTANCE is always used.
            ZoneCheckerProvider zoneCheckerProvider = ZoneCheckerProvider.Holder.INSTANCE;
            this.context = context;
            this.prefsProvider = prefsProvider;
            this.readerProvider = readerProvider;
            this.dispatcherProvider = dispatcherProvider;
            this.deviceProvider = zoneCheckerProvider;
            this.holderProvider = holderProvider;
        }

        @Override
        public final Object get() {
            // The arguments below follow BluetoothManagerImpl's parameter order: context, monitor,
            // saved devices, dispatcher, zone checker, holder.
            Context context = this.context.get();
            PmMonitor prefsProvider = this.prefsProvider.get();
            SavedGalviFenSource savedDevices = this.readerProvider.get();
            b0_2 dispatcher = this.dispatcherProvider.get();
            ZoneRangeChecker deviceProvider = this.deviceProvider.get();
            return new BluetoothManagerImpl(context, prefsProvider, savedDevices, dispatcher, deviceProvider, this.holderProvider.get());
        }
}
