/*
 * Wraps each FirmwareUpdateStatus from the upstream flow in Resource.Success and passes it on in
 * the same order, inside the collector's coroutine. Nothing is caught, so upstream errors and
 * completion reach the collector unchanged.
 */
package firmwareupdate

import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpstreamStatusFlow constructor(
    private val upstream: Flow<FirmwareUpdateStatus>,
) : Flow<Resource.Success<FirmwareUpdateStatus>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<FirmwareUpdateStatus>>) {
        upstream.collect(object : FlowCollector<FirmwareUpdateStatus> {
            override suspend fun emit(value: FirmwareUpdateStatus) {
                collector.emit(Resource.Success(value))
            }
        })
    }
}
