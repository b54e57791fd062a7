/*
 * Wraps an upstream device-list flow so each emitted list passes through ScanResultsCollector,
 * which merges it into the scanner's entries before sending it downstream.
 */
package app.ble

import devices.PmDevice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BleDevicesFlow(
    private val upstreamFlow: Flow<List<PmDevice>>,
    private val scanner: BleScanner,
) : Flow<List<PmDevice>> {
    override suspend fun collect(collector: FlowCollector<List<PmDevice>>) {
        upstreamFlow.collect(
            collector = ScanResultsCollector(
                collector = collector,
                scanner = scanner,
            )
        )
    }
}
