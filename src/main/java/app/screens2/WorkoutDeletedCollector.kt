/*
 * Removes the workout with each emitted id from the view model's list; a list not yet loaded stays
 * null.
 */
package app.screens2

import kotlinx.coroutines.flow.FlowCollector

class WorkoutDeletedCollector(private val viewModel: LogbookViewModel): FlowCollector<Int> {
	override suspend fun emit(value: Int) {
		val workoutIdToDelete = value
		viewModel.workoutsState.value?.let {
			val newList = it.filter { e ->
				e.id != workoutIdToDelete
			}
			viewModel.workoutsState.value = newList
		}
	}
}
