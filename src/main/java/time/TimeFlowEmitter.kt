/*
 * Emits the current formatted time to the collector and then waits periodMillis, repeating until
 * the coroutine is cancelled; each emit suspends until the collector accepts it.
 */
package time

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimeFlowEmitter(

    private val flowCollector: FlowCollector<String>,

    private val provider: SystemTimeProvider,

    private val periodMillis: Long,

) {

    suspend fun run() {
        while (true) {
            flowCollector.emit(
                provider.run {
                    formatter.current(clock.currentTimeMillis())
                }
            )

            delay(periodMillis)
        }
    }
}
