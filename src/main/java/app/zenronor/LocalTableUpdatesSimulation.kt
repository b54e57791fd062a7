/*
 * Replays the view model's latest race response as a table update every second until the given
 * scope is cancelled.
 */
package app.zenronor

import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LocalTableUpdatesSimulation(
    private val viewModel: ZenroNorViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        while (scope.isActive) {
            delay(1000)
            // Nothing is applied until a response exists.
            viewModel.latestResponse?.let { ZenroNorViewModel.applyRaceUpdate(viewModel, it) }
        }
    }
}
