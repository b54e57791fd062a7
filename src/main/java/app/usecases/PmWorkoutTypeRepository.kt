/*
 * Reads the workout type from the first rowing update the monitor publishes and reports only
 * whether that read worked, as a one-shot flow of Unit resources. Upstream work runs on the
 * injected dispatcher, and any exception becomes an error resource instead of failing the
 * collector.
 */
package app.usecases

import app.data.SolriToMonitor
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.domain.models.wrappers.ResettableLazyManager
import com.ixravik.domain.models.wrappers.resettableLazy
import com.ixravik.domain.models.wrappers.resettableManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

public class PmWorkoutTypeRepository(
    bluetoothManager: SolriToMonitor,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit> {

    private val bluetoothManager: SolriToMonitor = bluetoothManager
    private val dispatcher: CoroutineDispatcher = dispatcher
    private val lazyManager: ResettableLazyManager = resettableManager()

    // Captured on first access and kept until the manager resets it.
    private val retryStartTime: Long by resettableLazy(lazyManager) { System.currentTimeMillis() }

    /**
     * Suspends until the rowing flow emits once, then stops collecting it.
     */
    private suspend fun getWorkoutType() =
        bluetoothManager.observeRowing().first().rowingStatus.workoutType

    override fun execute(input: Unit?): Flow<Resource<Unit>> {
        return flow<Resource<Unit>> {
            // The value is discarded, so only a read that completes leads to success.
            getWorkoutType()
            emit(Resource.Success(Unit))
        }.flowOn(dispatcher).catch { emit(Resource.Error(it)) }.onCompletion {}
    }

}
