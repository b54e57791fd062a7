/*
 * Implements one LiveData observer whose behaviour is chosen by an integer kind fixed at
 * construction, casting the target to the type that kind expects. Kind 0 reacts to startup state
 * on the main activity. Kind 1 renders a workout deletion Resource on the log details screen, kind
 * 2 restores a saved note in the view model, and kind 4 shows a workout error. Every other kind
 * toggles a toolbar button. The casts run on each change, so a target or value of the wrong type
 * throws at that point.
 */
package app.observers

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer

import com.ixravik.core.models.InfoDialogModel
import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelogbookdetails.fragments.WorkoutLogDetailsFragment
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment

import extensions.navigateSafely

import app.melrivio.WorkoutLogDetailsNavigator

import logbookviewmodel.WorkoutLogDetailsViewModel

import screens.DataScreenFragment

import screensbinding.DataScreenBinding

import workoutsetup.WorkoutSetupFragment

/** Forwards a LiveData change to the screen or view model selected by [kind]. */
class DialogObserver(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {
                val t = target as MainActivity
                // The emitted value is ignored here. Only whether the startup future has finished
                // decides which navigator call runs.
                if (t.binding.startup.future.isDone) {
                    t.navigator.onStartupComplete()
                } else {
                    t.navigator.onStartupPending()
                }
            }

            1 -> {
                val t = target as WorkoutLogDetailsFragment
                when (value) {

                    is Resource.Error<*> -> {
                        // An error whose unhandledError is null leaves the progress overlay in
                        // place and shows nothing.
                        if (value.unhandledError != null) {
                            (t.navigator as WorkoutLogDetailsNavigator).popOverlayProgress()
                            val navigator = t.navigator as WorkoutLogDetailsNavigator
                            val workoutName = t.getWorkoutName(t.viewModel.dataLiveData.value)
                            val fragment = navigator.fragment
                            val format = fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_message)
                            // The workout name is set in bold where it replaces the format placeholder.
                            val start = format.indexOf('%')
                            // Example: if the format's '%' sits at index 17 and the name is "5k",
                            // the bold span covers indices 17 to 19 (end exclusive), which is
                            // where String.format inserted the name.
                            val end = workoutName.length + start
                            val message: Spannable = SpannableString.valueOf(String.format(format, workoutName))
                            message.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            val model = InfoDialogModel(
                                fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_title),
                                message,
                                fragment.getString(R.string.workout_log_details_delete_workout_error_dialog_button)
                            )
                            val bundle = bundleOf("model" to model)
                            // runCatching discards any exception thrown by navigation, so a failed
                            // navigation leaves the screen as it is instead of crashing.
                            runCatching {
                                navigator.navController().navigateSafely(R.id.action_details_to_delete_error, bundle)
                            }
                        }
                    }

                    is Resource.Loading<*> -> {
                        (t.navigator as WorkoutLogDetailsNavigator).showOverlayProgress(
                            t.getString(R.string.workout_log_details_delete_workout_progress_label)
                        )
                    }

                    is Resource.Success<*> -> {
                        (t.navigator as WorkoutLogDetailsNavigator).mainNavigator.navigateTo(
                            R.id.workoutLogDetailsFragment
                        )
                    }
                }
            }

            2 -> {
                val t = target as WorkoutLogDetailsViewModel
                // Copies noteSaved into noteLiveData on every change. The emitted value itself is
                // not read.
                t.noteLiveData.value = t.noteSaved
            }

            4 -> {
                // This cast throws for null or any value that is not a WorkoutError, and it
                // smart-casts value for the next call.
                value as WorkoutError
                val t = target as WorkoutSetupFragment
                t.navigator.showWorkoutError(value)
            }
            else -> {
                value as Boolean
                val t = target as DataScreenFragment
                (t.binding as DataScreenBinding).toolbar.actionButton.isActivated = value
            }
        }
    }
}
