/*
 * Runs the view model's settings synchronization and returns its result.
 */
package app.settings2

class TrySynchronizeSettingsRun(private val viewModel: SettingsProfileViewModel) {
    suspend fun run() = viewModel.run { trySynchronizeErgDataSettings.invoke() }
}
