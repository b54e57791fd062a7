/*
 * Invoking it clears updateProgressVisible once the progress display has started.
 */
package firmwareupdate.viewmodel

internal class UpdateProgressLaunchedContinuation(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.updateProgressVisible.value = false
    }
}
