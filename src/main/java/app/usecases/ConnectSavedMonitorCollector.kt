/*
 * Restores the heart rate monitor saved in device preferences when the Bluetooth manager has none,
 * then emits Success. A saved monitor that is missing or not Valid is skipped without any error.
 */
package app.usecases

import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectSavedMonitorCollector(private val useCase: BluetoothDevicesUseCase) {
    suspend fun collect(flowValue: FlowCollector<Resource<Unit>>) {
        // A monitor the manager already holds is left as it is.
        if (useCase.bluetoothManager.heartRateMonitorInfo() == HeartRateMonitorInfo.Empty) {
            // try to connect to saved monitor
            when (val monitor = useCase.devicesPreferences.getHeartRateMonitor()) {
                is HeartRateMonitorInfo.Valid -> useCase.bluetoothManager.saveHeartRateMonitor(monitor)
                else -> {}
            }
        }
        flowValue.emit(Resource.Success(Unit))
    }
}
