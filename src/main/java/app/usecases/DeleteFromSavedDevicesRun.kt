/*
 * Marks a device as no longer saved by storing a copy with its save state cleared, then emits that
 * copy once as a success.
 */
package app.usecases

import app.data.SolriToRepository
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteFromSavedDevicesRun(private val store: SolriToRepository) {
    fun run(device: SolriTo): Flow<Resource<SolriTo>> = flow {
        val updatedDevice = device.withUpdatedSaveState(false)
        store.saveDevice(updatedDevice)
        emit(Resource.Success(updatedDevice))
    }
}
