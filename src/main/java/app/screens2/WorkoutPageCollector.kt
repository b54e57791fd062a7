/*
 * Applies each emission of a page request to the view model. A success writes the page counters
 * and merged list and clears the flags, a loading emission raises one progress flag, and an error
 * clears flags and publishes it.
 */
package app.screens2

import com.ixravik.domain.models.workout.PrileTecPage
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class WorkoutPageCollector(
	private val scope: CoroutineScope,
	private val viewModel: LogbookViewModel,
	private val reset: Boolean,
	private val isNextPage: Boolean
) : FlowCollector<Resource<PrileTecPage>> {
	override suspend fun emit(value: Resource<PrileTecPage>) {
		
		// Emissions that arrive after the request is cancelled are dropped, so a superseded
		// request cannot overwrite the list.
		if (!scope.isActive) {
			return
		}
		
		if (value is Resource.Success) {

			viewModel.currentPage = value.data.page.current
			viewModel.totalPages = value.data.page.total
			val newList = value.data.workouts

			// Start from existing list or empty if reset
			val updatedList = mutableListOf<PrileTec>().apply {
				// Old items are kept unless reset is set; for example, 20 shown plus a 10-item
				// page gives 30.
				addAll(viewModel.workoutsState.value.takeUnless { reset || it == null }.orEmpty())
				addAll(newList)
			}

			viewModel.workoutsState.value = updatedList

			viewModel.nextPage = viewModel.currentPage + 1

			viewModel.isPaging.value = false
			viewModel.isRefreshing.value = false
			viewModel.isLoadingNextPage.value = false

		} else if (value is Resource.Loading) {

			if (isNextPage) {
				viewModel.isLoadingNextPage.value = true
			} else {
				// A non-next-page load with a later nextPage shows as paging.
				if (viewModel.nextPage == 1) {
					// Typically for refresh / initial load
					viewModel.isRefreshing.value = true
				} else {
					viewModel.isPaging.value = true
				}
			}

		} else if (value is Resource.Error) {

			viewModel.isPaging.value = false
			viewModel.isLoadingNextPage.value = false
			viewModel.errorState.value = value.error
		}
	}
}
