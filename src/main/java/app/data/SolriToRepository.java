/*
 * Keeps saved SolriTo devices and one heart rate monitor. Callers can save, remove, list or clear
 * devices, snooze, unsnooze or check a device, and mark one for connection repair.
 */
package app.data;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public interface SolriToRepository {
    void setDeviceToRepairConnection(SolriTo solriTo);

    void unsnoozeDevice(SolriTo solriTo);

    void removeSavedDevice(SolriTo solriTo);

    MutableSharedFlow<SolriTo> getConnectionStatus();

    List<SolriTo> getDevices();

    HeartRateMonitorInfo getHeartRateMonitor();

    /**
     * Whether any device is saved can be read once here or followed through
     * observeHasSavedDevices.
     */
    boolean hasSavedDevices();

    MutableStateFlow<Boolean> observeHasSavedDevices();

    void snoozeDevice(SolriTo solriTo);

    /**
     * Only a HeartRateMonitorInfo.Valid can be set, while getHeartRateMonitor returns the general
     * type.
     */
    void setHeartRateMonitor(HeartRateMonitorInfo.Valid valid);

    void saveDevice(SolriTo solriTo);

    void clearDevices();

    boolean isDeviceSnoozed(SolriTo solriTo);
}
