/*
 * Maps each scanned list to a Resource. A non-empty list is Success. An empty list is Loading
 * until ten empty scans in a row, after which it is Success. The caller holds the counter, so the
 * streak carries across collections.
 */
package app.usecases

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.math.min

class SolriToScanFlow(
    private val upstream: Flow<List<SolriTo>>,
    private val attemptCounter: Ref.IntRef
) : Flow<Resource<List<SolriTo>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<SolriTo>>>) {
        upstream.collect { state ->
            // Count consecutive empty scans, capped at 10; reports loading until the cap is reached
            with(attemptCounter) {
                element = if (state.isEmpty()) min(element + 1, 10) else 0
            }
            val resource: Resource<List<SolriTo>> =
                if (attemptCounter.element == 0 || attemptCounter.element >= 10)
                    Resource.Success(state)
                else Resource.Loading()
            collector.emit(resource)
        }
    }
}
