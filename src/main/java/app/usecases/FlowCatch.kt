@file:JvmName("FlowCatch")

package app.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Java callers cannot name Flow.catch (a Java keyword); this forwards to it unchanged.
 */
fun <T> catchFlow(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> =
    flow.catch(action)
