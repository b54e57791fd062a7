/*
 * Builds a cold flow that emits Unit at once and then again after each delay of the given
 * milliseconds.
 */
package app.emitters

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class DefaultTimeIntervalEmitter {
    fun getTimeIntervalFlow(
        timeIntervalTime: Long
    ) = flow {
        // The loop ends once the collecting coroutine is cancelled.
        while (currentCoroutineContext().isActive) {
            emit(Unit)
            delay(timeIntervalTime)
        }
    }
}
