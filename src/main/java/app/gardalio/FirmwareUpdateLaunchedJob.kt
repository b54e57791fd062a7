/*
 * Resets the given view model's firmware update flag to false.
 */
package app.gardalio

class FirmwareUpdateLaunchedJob(
    private val viewModel: DeviceDetailsViewModel,
) {

    suspend fun invokeSuspend() {
        viewModel.firmwareUpdateState.emit(false)
    }
}
