/*
 * Emits the manager's current heart rate monitor as Success unless it is a non-Empty monitor that
 * is already saved. In that case the flow ends without emitting anything.
 */
package app.usecases

import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class GetConnectedHeartRateMonitorCollector(private val useCase: ObserveHeartRateMonitorSavedUseCase) {
    suspend fun collect(collector: FlowCollector<Resource<HeartRateMonitorInfo>>) {
        val monitor = useCase.bluetoothManager.heartRateMonitorInfo()
        // An Empty monitor is emitted without checking whether it is saved.
        if (monitor !is HeartRateMonitorInfo.Empty &&
            useCase.isHeartRateMonitorSavedUseCase.isSavedMonitor(monitor)
        ) {
            // a connected monitor that is already saved emits nothing
        } else {
            collector.emit(Resource.Success(monitor))
        }
    }
}
