/*
 * Emits Loading, then Success if the scan use case's Bluetooth manager reports Bluetooth enabled,
 * otherwise Error with DefaultException.
 */
package app.usecases

import app.errors.DefaultException
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.endWorkoutRun(useCase: BluetoothScanFlow) {
    emit(Resource.Loading())

    if (useCase.bluetoothManager.isBluetoothEnabled()) {
        emit(Resource.Success(Unit))

    } else {
        emit(Resource.Error(DefaultException()))
    }
}
