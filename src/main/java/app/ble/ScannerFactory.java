/*
 * Dagger factory that builds a BluetoothManagerImpl from injected providers. The zone-range
 * checker is the one dependency not taken from the constructor arguments. Each call to get reads
 * every provider once and constructs a new manager, so callers receive separate instances unless a
 * scope elsewhere caches them.
 */
package app.ble;

import android.content.Context;

import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder;

import app.usecases.SavedDevicesSource;
import app.usecases.ZoneCheckerProvider;
import app.usecases.ZoneRangeChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ScannerFactory implements Factory {
        public final Provider<Context> context;
        public final Provider<PmMonitor> prefsProvider;
        public final Provider<SavedDevicesSource> readerProvider;
        public final Provider<CoroutineDispatcher> dispatcherProvider;
        public final Provider<ZoneRangeChecker> deviceProvider;
        public final Provider<AdditionalStatus3StateHolder> holderProvider;

        /**
         * The parameters are raw Provider types assigned to typed fields, so a wrong provider type
         * surfaces only as a ClassCastException inside get.
         */
        public ScannerFactory(Provider context, Provider prefsProvider, Provider readerProvider, Provider dispatcherProvider, Provider holderProvider) {
            // The zone checker is never a constructor argument;
            // ZoneCheckerProvider.Holder.instance is always used.
            ZoneCheckerProvider zoneCheckerProvider = ZoneCheckerProvider.Holder.instance;
            this.context = context;
            this.prefsProvider = prefsProvider;
            this.readerProvider = readerProvider;
            this.dispatcherProvider = dispatcherProvider;
            this.deviceProvider = zoneCheckerProvider;
            this.holderProvider = holderProvider;
        }

        @Override
        public final Object get() {
            Context context = this.context.get();
            PmMonitor prefsProvider = this.prefsProvider.get();
            SavedDevicesSource savedDevices = this.readerProvider.get();
            CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
            ZoneRangeChecker deviceProvider = this.deviceProvider.get();
            // Argument order must match the BluetoothManagerImpl constructor. The field named
            // prefsProvider supplies the PmMonitor argument.
            return new BluetoothManagerImpl(context, prefsProvider, savedDevices, dispatcher, deviceProvider, this.holderProvider.get());
        }
}
