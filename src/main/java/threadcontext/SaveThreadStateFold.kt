/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and stores the returned
 * old value and the element in the next slot of the ThreadState. Restore later undoes them from
 * those slots.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object SaveThreadStateFold :
        Function2<ThreadState, CoroutineContext.Element, ThreadState> {

    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val updateThreadContext = element.updateThreadContext(state.context)
            val index = state.index
            state.values[index] = updateThreadContext
            state.cells[index] = element as ThreadContextElement<Any?>
            state.index = index + 1
        }
        return state
    }
}
