/*
 * Wraps the Bluetooth manager's pmDateTime reading in a one-shot flow, emitting Success with the
 * date, or Error when it is null.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSolriToDateTimeRun(private val useCase: BluetoothSessionUseCase) {

    fun run(): Flow<Resource<Date>> = flow {
        useCase.bluetoothManager.pmDateTime()?.let {
            emit(Resource.Success(it))
        } ?: emit(Resource.Error(IllegalStateException()))
    }
}
