/*
 * Keeps a boolean state in step with hover events: each Enter is added to a shared list, each Exit
 * removes its paired Enter.
 */
package app.interaction

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HoverListener(
    private val list: MutableList<Interaction>,
    private val isHovered: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is HoverInteraction.Enter -> list += interaction
            is HoverInteraction.Exit -> list -= interaction.enter
        }
        // Other interaction types leave the list alone, so the state stays true while any Enter is
        // still unmatched.
        isHovered.value = list.isNotEmpty()
    }
}
