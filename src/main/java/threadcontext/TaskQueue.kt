package threadcontext

/**
 * Ring buffer of queued items. elements.size stays a power of two; head is the next item to take
 * and tail the next free slot. Callers grow the buffer when tail catches up with head.
 */
class TaskQueue<T : Any> {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var head = 0

    @JvmField
    var tail = 0
}
