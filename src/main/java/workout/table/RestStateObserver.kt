/*
 * Calls the view model's optional rest callback on each emission of the rest-state flow;
 * observeRestState suspends until that flow ends, so it needs its own coroutine.
 */
package workout.table

import kotlinx.coroutines.flow.FlowCollector

class RestStateObserver(
    private val viewModel: GraphScreenViewModel
) {
    suspend fun observeRestState() {
        viewModel.rowingDataHandler.restStateFlow()
            .collect(RestStateCollector(viewModel))
    }


    private class RestStateCollector(
        private val viewModel: GraphScreenViewModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Trigger rest callback
            viewModel.restCallback?.invoke()
        }
    }
}
