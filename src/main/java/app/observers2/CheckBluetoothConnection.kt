/*
 * After a one-second pause, decides from permission, location and Bluetooth state which view-model
 * signal to raise: a Bluetooth-enable request, resumed auto-connect with an onboarding check, a
 * ready flag, or the shown-screen path. Each branch only reads or writes state on the shared view
 * model, so the outcome depends on what that model holds when the delay ends.
 */
package app.observers2

import kotlinx.coroutines.delay

class CheckBluetoothConnection(
    private val viewModel: SolriToViewModel
) {
    @Suppress("CognitiveComplexMethod")
    suspend fun run() {
        delay(DELAY_MILLIS)

        val permissionsGranted = viewModel.permissionsHelper.isGranted()
        val locationEnabled = viewModel.isLocationEnabled.value

        when{
            // With both preconditions met, an off adapter gets an enable request and an on adapter
            // resumes auto-connect before the onboarding check.
            permissionsGranted && locationEnabled -> {
                val isOpen = viewModel.bluetoothManager.isBluetoothEnabled()
                if (!isOpen) viewModel.bluetoothEnableRequest.value = 111
                when(isOpen) {
                    true -> {
                        viewModel.resumeAutoConnect()
                        viewModel.checkOnboardingDone()
                    }
                    else -> Unit
                }
            }
            else -> {
                val reports = viewModel.permissionsHelper.loadReports()
                // all() is true for an empty report list, so no reports at all counts as ready.
                val allReady = reports.all { it.status == 1 }
                when(allReady) {
                    true -> {
                        when(viewModel.isLocationEnabled.value) {
                            true -> {
                                // Set before the adapter check, so it is raised whether or not
                                // Bluetooth is on.
                                viewModel.isCalibrating = true
                                val isOpen = viewModel.bluetoothManager.isBluetoothEnabled()
                                if (!isOpen) {
                                    viewModel.bluetoothEnableRequest.value = 111
                                }
                                if (isOpen) {
                                    viewModel.resumeAutoConnect()
                                    viewModel.checkOnboardingDone()
                                }
                            }
                            else -> viewModel.bluetoothReadySource.value = true
                        }
                    }
                    else -> {
                        // Not every report is ready, so the screen flag is set before the
                        // onboarding check runs.
                        viewModel.screenShown = true
                        viewModel.checkOnboardingDone()
                    }
                }
            }
        }
    }

    companion object {
        private const val DELAY_MILLIS = 1000L
    }
}
