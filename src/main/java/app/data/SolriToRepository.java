package app.data;

import com.ixravik.domain.models.HeartRateMonitorInfo;
import com.ixravik.domain.models.SolriTo;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Known devices with connect, disconnect and monitor state; setHeartRateMonitor accepts only a
 * Valid monitor, while the getter returns the general type.
 */
public interface SolriToRepository {
    void addDevice(SolriTo solriTo);

    void connectDevice(SolriTo solriTo);

    void disconnectDevice(SolriTo solriTo);

    MutableSharedFlow<SolriTo> getConnectionStatus();

    List<SolriTo> getDevices();

    HeartRateMonitorInfo getHeartRateMonitor();

    boolean isScanning();

    MutableStateFlow<Boolean> observeDevices();

    void removeDevice(SolriTo solriTo);

    void setHeartRateMonitor(HeartRateMonitorInfo.Valid valid);

    void updateDevice(SolriTo solriTo);

    void clearDevices();

    boolean isDeviceKnown(SolriTo solriTo);
}
