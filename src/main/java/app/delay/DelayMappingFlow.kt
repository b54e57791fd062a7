/*
 * Turns the lake hub event flow into a flow of Elapsed delays by wrapping each collector in
 * DelayMappingCollector, which reads and updates the measurer's shared last timestamp.
 */
package app.delay

import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DelayMappingFlow(
    private val upstream: Flow<ZenroNorUpdateResponse>,
    private val measurer: DefaultLoopUpdateDelayMeasurer,
) : Flow<Elapsed> {
    override suspend fun collect(collector: FlowCollector<Elapsed>) {
        upstream.collect(
            collector = DelayMappingCollector(
                collector = collector,
                measurer = measurer,
            )
        )
    }
}
