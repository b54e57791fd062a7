/*
 * Asks the lake hub repository for the rejoin state of the job id given at construction and emits
 * it as a Success.
 */
package app.usecases

import app.domain.LakeHubRepository
import com.ixravik.domain.models.api.lake.LakeHubRejoinState
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

// Run 1: resolve status
class LakeHubRejoinRun1(private val lakeHubRepository: LakeHubRepository, private val jobId: Int?) {
    suspend fun invoke(flowCollector: FlowCollector<Resource<LakeHubRejoinState>>) {
        // A null jobId is passed on as is, and if this call throws, no emit happens.
        val data = lakeHubRepository.resolveStatus(jobId)
        flowCollector.emit(Resource.Success(data))
    }
}
