/*
 * Tracks whether device location is switched on and exposes that flag as a state flow, fed by a
 * broadcast receiver that listens for location provider changes. The receiver is created through a
 * lazy wrapper, but the constructor forces it at once, so the first reading happens at
 * construction. start registers the receiver and stop unregisters it, and each provider-change
 * broadcast in between recomputes the flag. refresh opens the system location settings screen
 * instead of reloading anything itself.
 */
package app.permissions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import workout.support.SyncController;

import app.alderex.SettingsFetchState;

public final class LocationStatusMonitor implements SyncController {
    public final Context appContext;
    public final Lazy lazyReceiver;
    public final MutableStateFlow enabledFlow;

    public LocationStatusMonitor(Context appContext) {
        this.appContext = appContext;
        lazyReceiver = LazyKt.lazy(() -> new LocationProviderReceiver());
        // Calling getValue here builds the receiver immediately, and the lazy wrapper then hands
        // the same instance to start, stop and the flow.
        enabledFlow = ((LocationProviderReceiver) lazyReceiver.getValue()).enabledState;
    }

    @Override
    public StateFlow<Boolean> getLoadingState() {
        // Despite the method name, the flow carries the location-enabled flag.
        return enabledFlow;
    }

    @Override
    public void stop() {
        LocationProviderReceiver receiver = (LocationProviderReceiver) lazyReceiver.getValue();
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // Catching it lets stop be called twice, or before start, without failing.
        try {
            appContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
    }

    @Override
    public void start() {
        LocationProviderReceiver receiver = (LocationProviderReceiver) lazyReceiver.getValue();
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void refresh() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    public final class LocationProviderReceiver extends BroadcastReceiver {
        public final LocationManager locationManager;
        public final MutableStateFlow mutableEnabledState;
        public final MutableStateFlow enabledState;

        public LocationProviderReceiver() {
            Object systemService = appContext.getSystemService(Context.LOCATION_SERVICE);
            // A missing service, or one of another type, leaves this null, and isLocationEnabled
            // then reports false.
            locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
            mutableEnabledState = SettingsFetchState.wrapNullable(isLocationEnabled());
            enabledState = mutableEnabledState;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, or one with another action, leaves the state unchanged.
            if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), LocationManager.PROVIDERS_CHANGED_ACTION)) {
                mutableEnabledState.setValue(isLocationEnabled());
            }
        }

        public boolean isLocationEnabled() {
            // From API 28 a single location switch is read. Before that, location counts as on if
            // either the GPS or the network provider is enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return locationManager != null && locationManager.isLocationEnabled();
            }
            boolean gpsEnabled = (locationManager == null) ? false : locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = (locationManager == null) ? false : locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // For example, GPS off and network on gives true, and both off gives false.
            return gpsEnabled || networkEnabled;
        }
    }
}
