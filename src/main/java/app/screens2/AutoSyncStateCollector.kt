/*
 * Reacts to offline sync status events by resetting the view model's page counters and relaunching
 * the results sync when an event reports newly synced workouts.
 */
package app.screens2

import androidx.lifecycle.viewModelScope
import app.data.OfflineSyncManager.OfflineSyncEvent
import kotlinx.coroutines.flow.FlowCollector

class AutoSyncStateCollector(
	private var lastEvent: OfflineSyncEvent?,
	private val viewModel: LogbookViewModel
): FlowCollector<OfflineSyncEvent> {
	override suspend fun emit(event: OfflineSyncEvent) {
		val prev = lastEvent
		// With a null starting event, the first event received is only recorded and never acted
		// on.
		if (prev != null && event is OfflineSyncEvent.SyncedEvent && event.syncedWorkouts.isNotEmpty()) {
			// Something has been synced, reload pages accordingly
			viewModel.nextPage = 1
			viewModel.currentPage = 1
			viewModel.totalPages = 1
			viewModel.syncWorkoutsResults.launch(viewModel.viewModelScope, Unit, ResourceResultHandler(viewModel, false, true))
		}
		lastEvent = event
	}
}
