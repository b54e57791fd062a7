/*
 * Filters a stream of monitor infos, passing each item downstream in arrival order except Valid
 * monitors that the saved-monitor check reports as already stored.
 */
package app.usecases

import com.ixravik.domain.models.HeartRateMonitorInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetectNewHeartRateMonitorFlow(
    val upstream: Flow<HeartRateMonitorInfo>,
    val validator: HeartRateMonitorUseCases
) : Flow<HeartRateMonitorInfo> {

    override suspend fun collect(collector: FlowCollector<HeartRateMonitorInfo>) =
        upstream.collect { info ->
            // Valid monitors that are already saved are not passed on
            if (info !is HeartRateMonitorInfo.Valid || !validator.isHeartRateMonitorSavedUseCase.isSavedMonitor(info)) {
                collector.emit(info)
            }
        }

}
