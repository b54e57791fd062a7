/*
 * Wraps every room response from the upstream flow in Resource.Success and re-emits it in the same
 * order.
 */
package app.usecases

import com.ixravik.domain.models.api.lake.LakeJoinedRoomResponse
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LakeJoinedRoomFlow(
    val upstream: Flow<LakeJoinedRoomResponse>
) : Flow<Resource.Success<LakeJoinedRoomResponse>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<LakeJoinedRoomResponse>>) =
        upstream.collect { roomResponse ->
            collector.emit(Resource.Success(roomResponse))
        }
}
