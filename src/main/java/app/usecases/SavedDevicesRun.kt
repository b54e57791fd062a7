/*
 * Reads the saved devices once per collection and emits the whole list as one success, so later
 * changes show only on a new collection.
 */
package app.usecases

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavedDevicesRun(private val repository: ObserveSavedDevicesUseCase) {
    fun run(): Flow<Resource<List<SolriTo>>> = flow {
        val store = repository.savedDevicesRepository.getDevices()
        emit(Resource.Success(store))
    }
}
