package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * One step of a use case's flow: run emits its resources into the given collector.
 */
abstract class FlowRunner<P, R> {
    abstract suspend fun run(params: P, flow: FlowCollector<Resource<R>>)
}
