/*
 * Keeps a use count and a growable ring buffer of Runnables that are run in FIFO order.
 * enqueueUnconfined adds at the tail, processUnconfinedEvent takes one task from the head and runs
 * it, and processNextEvent wraps that for subclasses to override. Calls to incrementUseCount and
 * decrementUseCount must be paired with the same flag. The decrement that leaves the count at zero
 * or below calls shutdown only if a non-unconfined increment has set isShutdown.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import threadcontext.TaskQueue

// Unconfined users are counted in the upper 32 bits of useCount, others in the lower ones.
abstract class EventLoopBase : CoroutineDispatcher() {
    @JvmField
    var useCount: Long = 0L
    @JvmField
    var isShutdown = false
    @JvmField
    var unconfinedQueue: TaskQueue<Runnable>? = null

    fun enqueueUnconfined(task: Runnable) {
        var queue = unconfinedQueue
        if (queue == null) {
            queue = TaskQueue()
            unconfinedQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the index only while elements.size is a power of two, and doubling on
        // growth keeps it one.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // Buffer is full: double it and unwrap the ring starting at head.
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            // Example: with size 4 and head 2, slots 2..3 go to grown 0..1 and slots 0..1 go to
            // grown 2..3, then tail becomes 4.
            elements.copyInto(grown, 0, head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, 0, currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) isShutdown = true
    }

    val isUnconfinedLoopActive: Boolean
        get() = useCount >= 4294967296L

    open fun processNextEvent(): Long {
        if (!processUnconfinedEvent()) {
            return Long.MAX_VALUE
        }
        return 0L
    }

    fun processUnconfinedEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        val tail = queue.tail
        var task: Runnable? = null
        if (head != tail) {
            val elements = queue.elements
            val element = elements[head]
            // The slot is cleared and head is advanced before run, so a task that throws is not
            // run again.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as Runnable
        }
        if (task == null) {
            return false
        }
        task.run()
        return true
    }

    open fun shutdown() {}

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 4294967296L else 1L
        if (useCount > 0L) return
        if (isShutdown) shutdown()
    }
}
