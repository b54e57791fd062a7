package app.clicklisteners

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

private suspend fun WorkoutLogDetailsFragment.onNoteEditingChanged(isEditing: Boolean) {
    // Waits 50 ms before touching focus or the keyboard.
    delay(50)

    if (isEditing) {
        binding.includeWorkoutLogDetailsNote.inputField.let { inputField ->
            inputField.setSelection(inputField.length())
            val canShowKeyboard = inputField.requestFocus()

            // The keyboard is requested only when the field actually took focus.
            if (canShowKeyboard) {
                inputField.context.getSystemService<InputMethodManager>()?.let { imm ->
                    imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    } else {
        hideKeyboard()
    }
}

/**
 * Reacts to the note field's editing state once the view has settled: while editing, the field
 * takes focus and the keyboard opens; otherwise the keyboard closes. Runs in the view's lifecycle
 * scope, so it is dropped with the view.
 */
fun WorkoutLogDetailsFragment.onIsNoteInputEditingChange(isEditing: Boolean): Job =
    viewLifecycleOwner.lifecycleScope.launch { onNoteEditingChanged(isEditing) }

/** Closes the soft keyboard for this screen's view. */
private fun Fragment.hideKeyboard() {
    val root = view ?: return
    root.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(root.windowToken, 0)
}
