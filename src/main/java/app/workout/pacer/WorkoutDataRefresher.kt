/*
 * Runs StartCollectionLambda for the repository inside coroutineScope, so refresh returns only
 * after every coroutine launched in that scope has finished.
 */
package app.workout.pacer

import app.workout.assembly.StartCollectionLambda
import app.workout.assembly.WorkoutFlows
import kotlinx.coroutines.coroutineScope

class WorkoutDataRefresher(private val repository: WorkoutFlows) {

    suspend fun refresh() = coroutineScope { StartCollectionLambda(repository)(this) }
}
