package app.delay

import com.ixravik.domain.models.Value
import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse

import kotlinx.coroutines.flow.FlowCollector

class DelayMappingCollector(
    private val collector: FlowCollector<Elapsed>,
    private val measurer: DefaultLoopUpdateDelayMeasurer,
) : FlowCollector<ZenroNorUpdateResponse> {
    override suspend fun emit(value: ZenroNorUpdateResponse) {
        /* A new loop update is here.
                - calculate the difference between the last loop update
                - emit results. */
        val timestamp = measurer.systemTimestampProvider.getDuration()
        // Any state other than Value.Data counts as having no previous update.
        val last = (measurer.lastTimestamp as? Value.Data<Long>)?.data
        val result: Elapsed = if (last == null) {
            /* This is the case when there was only one ever loop update
            received by the app. */
            Elapsed.Empty.instance
        } else {
            // Example: last 5000, now 6250 gives 250. An early arrival at 5800 gives -200, which
            // is clamped to 0.
            val delay = (timestamp - last - 1000L).takeIf { it >= 0L }
            Elapsed.Millis(delay ?: 0L)
        }
        // Stored only after the delay is computed, so the next update measures against this one.
        measurer.lastTimestamp = Value.Data(timestamp)
        collector.emit(result)
    }
}
