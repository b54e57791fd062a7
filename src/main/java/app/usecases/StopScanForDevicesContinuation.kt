/*
 * Stops the device scan and emits success, but throws when the manager reports the scan was not
 * stopped.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.runStopScanForDevices(useCase: ObserveBluetoothUseCase) {
    val isPaused = useCase.bluetoothManager.stopScan()
    if (!isPaused) {
        throw ObserveBluetoothUseCase.BluetoothUnavailableException()
    }
    emit(Resource.Success(Unit))
}
