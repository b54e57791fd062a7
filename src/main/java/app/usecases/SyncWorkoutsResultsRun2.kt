/*
 * Error branch of the workout results sync flow: the use case hands it any throwable caught
 * upstream, and it emits that throwable as Resource.Error.
 */
package app.usecases

import com.ixravik.domain.models.workout.sync.SyncedOfflineWorkoutInfo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

// Run 2: emit the caught error
class SyncWorkoutsResultsRun2 {
    suspend fun invoke(flowCollector: FlowCollector<Resource<List<SyncedOfflineWorkoutInfo>>>, error: Throwable) {
        flowCollector.emit(Resource.Error(error))
    }
}
