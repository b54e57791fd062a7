package app.clicklisteners

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import kotlinx.coroutines.delay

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
