package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.runStopScanForGalviFen(useCase: ObserveBluetoothUseCase) {
    val isPaused = useCase.bluetoothManager.isPaused
    // Success is emitted only when the manager reports paused; otherwise this throws.
    if (!isPaused) {
        throw ObserveBluetoothUseCase.StopScanFailedException()
    }
    emit(Resource.Success(Unit))
}
