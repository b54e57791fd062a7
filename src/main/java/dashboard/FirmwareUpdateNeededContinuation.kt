/*
 * Collects the flow from getFirmwareUpdateInfoUseCase and copies each non-null data payload into
 * firmwareUpdateStatus. FirmwareUpdateNeededContinuation wraps that suspend function as a suspend
 * lambda over a CoroutineScope so it can be launched.
 */
package dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Continuation started by the [DashboardViewModel] constructor. */
internal suspend fun DashboardViewModel.firmwareUpdateNeededContinuation() {
    getFirmwareUpdateInfoUseCase.execute(Unit)
        .collect { resource ->
            resource.data?.let {
                // A resource with null data leaves the previous status in place.
                firmwareUpdateStatus.value = it
            }
        }
}

/** The coroutine block DashboardViewModel launches; it runs [firmwareUpdateNeededContinuation]. */
class FirmwareUpdateNeededContinuation(
    private val viewModel: DashboardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.firmwareUpdateNeededContinuation()
}
