/*
 * Fold step that counts the ThreadContextElements in a context. With exactly one, it yields that
 * element itself; with more, it yields an Int count.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object CountElementsFold : Function2<Any?, CoroutineContext.Element, Any?>  {
    override fun invoke(countOrElement : Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val firstElement = countOrElement as? Int ?: 1
            // Over three elements the accumulator goes 0, then the first element, then 2, then 3.
            // A non-Int accumulator counts as one element already seen.
            return if (firstElement == 0) element else firstElement + 1
        } else return countOrElement
    }
}
