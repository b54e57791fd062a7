/*
 * Applies a coroutine context's thread elements and undoes them. updateThreadContext returns a
 * token: NoThreadElements when there are none, the single element's old value when there is one,
 * or a ThreadState when there are several. restoreThreadContext must get that token back with the
 * same context.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextUtils {

    private val NoThreadElements = NamedSymbol("NO_THREAD_ELEMENTS")
    private val countAllElementsFold = CountElementsFold
    private val findThreadElementFold = FindThreadElementFold
    private val saveThreadStateFold = SaveThreadStateFold

    internal fun restoreThreadContext(context: CoroutineContext, value: Any?) {
        if (value === NoThreadElements) return
        if (value is ThreadState) {
            // Elements are undone in reverse order of application, so the last one applied is
            // restored first.
            value.cells.indices.reversed().forEach { index ->
                val cell = value.cells[index]
                cell!!.restoreThreadContext(context, value.values[index])
            }
        } else {
            // With a single element the token is only its old value, so the element is found again
            // by folding the context.
            val element =
                    context.fold(null, findThreadElementFold) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, value)
        }
    }

    /**
     * A non-null oldState is a precomputed count or element and skips the counting fold.
     */
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        val countOrElement =
                oldState ?: countThreadElements(context)
        return if (countOrElement == 0) { // No thread element on the context
            NoThreadElements
        } else if (countOrElement is Int) { // Allocate space for all thread elements
            context.fold(
                    ThreadState(context, countOrElement),
                    saveThreadStateFold
            )
        } else { // Do not allocate, return: first thread element.updateThreadContext()
            (countOrElement as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    private fun countThreadElements(context: CoroutineContext) = context.fold(0, countAllElementsFold)!!
}
