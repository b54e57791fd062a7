/*
 * Requests an immediate run of the auto-sync manager.
 */
package app.mirarel

suspend fun onGetPrileTecSuccess(viewModel: WorkoutLogDetailsViewModel) {
    viewModel.autoSyncManager.syncNow()
}
