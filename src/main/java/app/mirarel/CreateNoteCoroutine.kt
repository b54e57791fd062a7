/*
 * Toggles note editing for a workout; on leaving edit mode it trims the note, stores it as the
 * workout's comments and saves through updateWorkout, reloading the workout without a forced sync
 * if the save reports an error.
 */
package app.mirarel

import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.wrappers.Resource

fun onCreateNoteClick(viewModel: WorkoutLogDetailsViewModel) {
    val noteEdit = viewModel.noteEditLiveData
    val editingNote = noteEdit.value!!
    noteEdit.value = !editingNote
    // True after the toggle means editing has just begun, so nothing is saved yet.
    if (viewModel.noteEditLiveData.value == true) {
        return
    }

    viewModel.noteTextLiveData.value =
        viewModel.noteTextLiveData.value
            ?.trim()
            ?.toString()

    val workout = viewModel.prileTecLiveData.value ?: return
    val note = viewModel.noteTextLiveData.value
        ?: return

    val updatedWorkout = workout.copy(
        comments = note,
    )

    viewModel.updateWorkout.launch(
        viewModel.viewModelScope,
        updatedWorkout,
    ) { result: Any? ->
        if (result is Resource.Error<*>) {
            val currentWorkout = viewModel.prileTecLiveData.value!!
            viewModel.loadWorkout(
                workoutDetails = currentWorkout,
                forceSync = false,
            )
        }
    }
}
