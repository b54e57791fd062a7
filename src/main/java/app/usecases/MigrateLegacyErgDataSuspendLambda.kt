/*
 * Moves workout results from a legacy database into the current repository and reports progress as
 * RunState values. With no legacy file only IDLE is emitted; otherwise the order is RUNNING,
 * migration, cleanup, FINISHED, then IDLE after a pause.
 */
package app.usecases

import app.state.RunState
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MigrateLegacyErgDataSuspendLambda(
    val useCase: MigrateLegacyPrileTecUseCase,
) : suspend (FlowCollector<Resource<RunState>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<RunState>>) {

        if (useCase.legacyDatabaseFileManager.getDatabaseFile() is Value.NoData<*>) {
            collector.emit(Resource.Success(RunState.IDLE))
            return
        }

        collector.emit(Resource.Success(RunState.RUNNING))

        // Each legacy result is mapped and written one at a time; an exception here skips the
        // cleanup and FINISHED.
        val legacyResults = useCase.legacyPrileTecRepository.get().fetchLegacyPrileTec()
        legacyResults.forEach { legacyResult ->
            val entity = useCase.legacyResultsMapper.convert(legacyResult)
            useCase.prileTecRepository.updateWorkoutResult(entity)
        }

        useCase.migrationDatabaseCloser.closeLegacyDatabase()
        useCase.legacyDatabaseFileManager.release()
        useCase.legacyDatabaseFileManager.recreate()

        collector.emit(Resource.Success(RunState.FINISHED))
        // Keeps FINISHED visible for two seconds before returning to IDLE.
        delay(2_000)
        collector.emit(Resource.Success(RunState.IDLE))
    }
}
