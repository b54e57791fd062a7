/*
 * Marks a device as saved, persists it through the repository and emits it once as success; a null
 * device produces a one-item error flow.
 */
package app.usecases

import app.domain.SolriToRepository
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class AddToSavedDevices(
    private val savedDevicesRepository: SolriToRepository,
) : UseCase<SolriTo, SolriTo> {
    override fun execute(device: SolriTo?): Flow<Resource<SolriTo>> {
        // The null check runs eagerly, so nothing is stored.
        val savedDevice = device ?: return flowOf(Resource.Error(IllegalStateException()))

        return flow {
            val updatedDevice = savedDevice.withUpdatedSaveState(true)
            savedDevicesRepository.saveDevice(updatedDevice)
            emit(Resource.Success(updatedDevice))
        }
    }
}
