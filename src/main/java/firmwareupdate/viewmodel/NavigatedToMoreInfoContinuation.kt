/*
 * Invoking it clears moreInfoVisible, hiding the more info request again.
 */
package firmwareupdate.viewmodel

internal class NavigatedToMoreInfoContinuation(private val viewModel: FirmwareUpdateViewModel) {
    suspend operator fun invoke() {
        viewModel.moreInfoVisible.value = false
    }
}
