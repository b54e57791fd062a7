/*
 * Collects the use case's flow for the given input and forwards each Resource to onResult,
 * suspending until the flow completes.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class UseCaseInvokeContinuation(
    val useCase: UseCase<Any, Any>,
    val input: Any?,
    val onResult: (Resource<Any>) -> Unit
) {

    suspend operator fun invoke() {
        useCase.execute(input).collect(UseCaseResultCollector(onResult))
    }

    /**
     * Adapts a plain callback into a FlowCollector so collect can hand each emission straight to
     * it.
     */
    internal class UseCaseResultCollector<T>(private val onResult: (Resource<T>) -> Unit) :
        FlowCollector<Resource<T>> {
        override suspend fun emit(value: Resource<T>) {
            onResult(value)
        }
    }
}
