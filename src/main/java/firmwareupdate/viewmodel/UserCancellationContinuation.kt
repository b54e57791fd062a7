/*
 * Invoking it sets the progress view model's cancelledEvent to true.
 */
package firmwareupdate.viewmodel

internal class UserCancellationContinuation(private val viewModel: FirmwareUpdateProgressViewModel) {
    suspend operator fun invoke() {
        viewModel.cancelledEvent.value = true
    }
}
