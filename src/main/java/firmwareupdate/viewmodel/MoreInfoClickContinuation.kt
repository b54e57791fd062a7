/*
 * Invoking it sets the view model's moreInfoVisible flag to true.
 */
package firmwareupdate.viewmodel

internal class MoreInfoClickContinuation(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.moreInfoVisible.value = true
    }
}
