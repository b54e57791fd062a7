/*
 * Fold step that keeps the first ThreadContextElement found in a context and ignores every later
 * element.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object FindThreadElementFold : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(first: Any?, element: CoroutineContext.Element): Any? {
        return (first as ThreadContextElement<*>?) ?: element as? ThreadContextElement<*>
    }
}
