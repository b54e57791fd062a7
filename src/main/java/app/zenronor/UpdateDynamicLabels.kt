/*
 * Waits six seconds, flips the display mode between DurationStroke and DistancePace, then
 * relaunches itself in viewModelScope; a round that starts after isFinished does nothing.
 */
package app.zenronor

import androidx.lifecycle.viewModelScope
import app.zenronor.PaceMode.DistancePace
import app.zenronor.PaceMode.DurationStroke
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UpdateDynamicLabels(
    private val viewModel: ZenroNorViewModel,
) {
    suspend operator fun invoke() {
        if (viewModel.isFinished) return

        delay(6_000)

        viewModel.displayMode.value = when (viewModel.displayMode.value) {
            DurationStroke -> DistancePace
            // A null mode is treated like DistancePace, so the first flip yields DurationStroke.
            DistancePace, null -> DurationStroke
        }
        // Schedule the next label switch.
        viewModel.viewModelScope.launch {
            invoke()
        }
    }
}
