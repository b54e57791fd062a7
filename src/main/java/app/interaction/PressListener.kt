/*
 * Keeps a boolean state in step with press events: each Press is added to a shared list, and a
 * Release or Cancel removes the Press it belongs to.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PressListener(
    private val list: MutableList<Interaction>,
    private val isPressed: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is PressInteraction.Press -> list += interaction
            is PressInteraction.Release -> list -= interaction.press
            is PressInteraction.Cancel -> list -= interaction.press
        }
        // Both Release and Cancel end a press, so the state stays true only while some Press has
        // neither.
        isPressed.value = list.isNotEmpty()
    }
}
