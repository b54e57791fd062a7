/*
 * Throttles a flow by collecting it through a ThrottleCollector that forwards values to the given
 * downstream.
 */
package app.throttle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThrottleFirstCollector(
    private val windowMillis: Long,
    private val upstream: Flow<Any?>
) {
    suspend fun collect(downstream: FlowCollector<Any?>) {
        // Starting from 0 lets the first value through whenever the current time is at least
        // windowMillis.
        var lastEmitTime = 0L
        upstream.collect(ThrottleCollector(windowMillis, downstream, lastEmitTime))
    }
}
