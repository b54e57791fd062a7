package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Previous thread-local values saved while the thread elements of context are updated. values
 * and cells share indices: cells[i] is the element whose old value is values[i].
 */
internal class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val cells = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
