/*
 * Sets the device's date and time from the given date, emitting Success once the call returns, or
 * Error when no date was supplied.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

class SetDeviceDateTimeRunBlock(
    private val date: Date?,
    private val solriTo: SetSolriToDateTimeUseCase
) {
    fun run(): Flow<Resource<Unit>> = flow {
        if (date != null) {
            solriTo.bluetoothManager.setPmDateTime(date)
            emit(Resource.Success(Unit))
        } else {
            emit(Resource.Error(IllegalStateException()))
        }
    }
}
