/*
 * Projects a stream of PmRowing snapshots onto their rowingStatus. Collecting this flow collects
 * the upstream once and emits exactly one status for each snapshot, in arrival order.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.PmRowingStatus
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PmRowingStatusFlow(private val upstream: Flow<PmRowing>) : Flow<PmRowingStatus> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<PmRowingStatus>) {
        upstream.collect(
            object : FlowCollector<PmRowing> {
                override suspend fun emit(value: PmRowing) {
                    val rowingState = value.rowingStatus
                    return collector.emit(rowingState)
                }
            }
        )
    }
}
