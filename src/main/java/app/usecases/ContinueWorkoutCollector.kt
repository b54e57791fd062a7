/*
 * Emits Loading, then Success if the Bluetooth manager reports a programmed workout, or an Error
 * holding a DefaultException if not, so collectors always get exactly two values.
 */
package app.usecases

import app.errors.DefaultException
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ContinueWorkoutCollector(private val useCase: BluetoothScanUseCase) {
    suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading())
        if (useCase.bluetoothManager.isWorkoutProgrammed()) {
            collector.emit(Resource.Success(Unit))
        } else {
            collector.emit(Resource.Error(DefaultException()))
        }
    }
}
