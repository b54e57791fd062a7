/*
 * Keeps a boolean state in step with focus events: each Focus is added to a shared list, each
 * Unfocus removes the Focus it pairs with.
 */
package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusListener(
    private val list: MutableList<Interaction>,
    private val isFocused: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        when (interaction) {
            is FocusInteraction.Focus -> list += interaction
            is FocusInteraction.Unfocus -> list -= interaction.focus
        }
        // Other interaction types fall through and the state is recomputed unchanged, so it stays
        // true while any Focus lacks its Unfocus.
        isFocused.value = list.isNotEmpty()
    }
}
