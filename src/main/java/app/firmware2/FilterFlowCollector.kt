/*
 * Wraps a string collector and forwards only values containing some non-whitespace character.
 */
package app.firmware2

import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlowCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) {
            downstream.emit(value)
        }
    }
}
