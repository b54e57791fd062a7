/*
 * Collects the saved-devices flag and resumes or stops auto-connect to match it; values that
 * arrive while screenShown is false are logged and otherwise dropped.
 */
package app.observers2

import logging.Logger

class InitAutoConnect(
    private val viewModel: SolriToViewModel
) {
    suspend fun run() {
        viewModel.devicesPreferences.observeHasSavedDevices().collect { shouldBeEnabled ->
            Logger.logError("autoconnect received: $shouldBeEnabled")
            if (!viewModel.screenShown) return@collect
            when(shouldBeEnabled) {
                true -> viewModel.autoConnectManager.resume()
                false -> viewModel.autoConnectManager.stop()
            }
        }
    }
}
