/*
 * Emits only Loading and returns, with no Success or Error afterwards.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ScanForDevicesCollector {
    suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        collector.emit(Resource.Loading())
    }
}
