/*
 * Forwards a value only when at least windowMillis has passed since the last forwarded value,
 * dropping the rest.
 */
package app.throttle

import kotlinx.coroutines.flow.FlowCollector

internal class ThrottleCollector<T>(
    private val windowMillis: Long,
    private val downstream: FlowCollector<T>,
    private var lastEmitTime: Long
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis()
        // Example: window 500, last emit at 1000; a value at 1400 is dropped, one at 1500 passes.
        if (currentTime - lastEmitTime >= windowMillis) {
            lastEmitTime = currentTime
            downstream.emit(value)
        }
    }
}
