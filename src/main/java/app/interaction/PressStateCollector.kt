/*
 * Runs press tracking by collecting the source's interactions into a PressListener, which updates
 * the given state.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

internal class PressStateCollector(
    private val interactionSource: InteractionSource,
    private val isPressed: MutableState<Boolean>
) {
    suspend fun collect() {
        // A fresh list per call keeps each collection's pending presses separate; collect()
        // suspends for as long as the source emits.
        val interactions = mutableListOf<Interaction>()
        interactionSource.interactions.collect(PressListener(interactions, isPressed))
    }
}
