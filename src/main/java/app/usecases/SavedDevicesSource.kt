package app.usecases

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The saved devices, read through the use case's invoke operator (BluetoothManagerImpl calls it
 * with null).
 */
interface SavedDevicesSource {
    operator fun invoke(params: Unit?): Flow<Resource<List<SolriTo>>>
}
