/*
 * Turns the picker positions into a TimePickerTime and passes it back through the navigation back
 * stack. Each value is its entry's step times the picker's value. If the activity implements the
 * time picker callback, it can report the time as valid. Only when it does not is the time stored
 * in the previous entry's saved state, keyed by the request_name argument, after which the dialog
 * dismisses.
 */
package app.dialogs

import android.view.View
import app.databinding4.TimePickerBindingBase
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.core.dialogs.TimePickerDialogFragment
import com.ixravik.core.models.TimePickerDialogModel
import com.ixravik.core.models.TimePickerTime

class TimePickerConfirmListener(
    private val model: TimePickerDialogModel,
    private val pickers: TimePickerBindingBase,
    private val fragment: TimePickerDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            // Null when the model has no hours entry; a step of 5 with picker value 3 gives 15.
            val hours = model.hoursEntry?.let { current ->
                current.step * pickers.hoursPicker.value
            }

            val minutes = model.minutesEntry.let { current ->
                current.step * pickers.minutesPicker.value
            }

            val seconds = model.secondsEntry.let { current ->
                current.step * pickers.secondsPicker.value
            }

            // Tenths are optional like hours, while minutes and seconds are read without a null
            // check.
            val tenths = model.secondTenthsEntry?.let { current ->
                current.step * pickers.secondsTenthsPicker.value
            }

            val timePickerTime = TimePickerTime(
                hours, minutes, seconds, tenths
            )

            // Stays false when the activity is not a TimePickerCallback, so the time is then
            // stored.
            var valid = false
            if (activity is TimePickerDialogFragment.TimePickerCallback) {
                val timePickerCallback =
                    activity as TimePickerDialogFragment.TimePickerCallback?
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type com.ixravik.core.dialogs.TimePickerDialogFragment.Callback"
                        )
                // The request name must be present even though the callback does not take it
                val message = arguments?.getString(
                    "request_name"
                ) ?: throw IllegalStateException(NullPointerException())

                valid = timePickerCallback.isValid()
            }
            if (valid.not()) {
                // Throws IllegalStateException if the request_name argument is missing.
                NavHostFragment.findNavController(
                    TimePickerDialogFragment@this
                ).previousBackStackEntry?.savedStateHandle?.set(
                    arguments?.getString(
                        "request_name"
                    ) ?: throw IllegalStateException(NullPointerException()),
                    timePickerTime
                )
            }

            dismiss()
        }
    }
}
