/*
 * Invoking it sets updateProgressVisible to true, requesting the progress display.
 */
package firmwareupdate.viewmodel

internal class UpdateClickContinuation(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.updateProgressVisible.value = true
    }
}
