/*
 * A single LiveData observer class serves several targets, and subId selects which cast and
 * handler run for each emitted value. subId 1 fills a WorkoutLogDetailsViewModel from workout log
 * data, 3 revalidates a profile form, 5 shows unhandled workout errors, and every other id
 * refreshes a pace switcher label. A subId paired with the wrong target or value type throws
 * ClassCastException.
 */
package app.clicklisteners2

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.gardalio.SolriToConnectivityViewModel
import app.mirarel.WorkoutLogDetailsViewModel
import app.mirarel.prileTecObserverContinuation
import app.profile.ProfileEditViewModel
import app.velretro.InputFieldState
import app.alderex.WorkoutHeaderScroller
import app.alderex.AldeRexTableFragment
import com.ixravik.domain.models.EditTextErrorType
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.featureconnectpm.fragments.DevicesFragment
import com.ixravik.featurelogin.fragments.ForgotUsernameFragment
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment
import heartratezone.SingleWorkoutViewModel
import kotlinx.coroutines.launch
import workout.table.DefaultWorkoutPaceSwitcherController
import zq.P

class DispatchingObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (subId) {
            1 -> {
                fragment as WorkoutLogDetailsViewModel
                val results = value as PrileTec

                // The flag is only seeded while displayModeOverride has no value. The argument is
                // true when no watts target exists, read from the variable intervals for
                // variable-interval workouts and from the top-level targets otherwise.
                if (fragment.displayModeOverride.value == null) {
                    fragment.noWattsTarget.j(
                        if (results.workoutType?.isVariableIntervalType() == true) {
                            results.variableIntervals?.P()?.targets?.watts == null
                        } else {
                            results.targets?.watts == null
                        }
                    )
                }
                // Intervals are replaced on every emission. A null list, or a type that is neither
                // fixed nor variable, gives an empty list, and the fixed check wins if both checks
                // match.
                fragment.intervals = when {
                    results.workoutType?.isFixedIntervalType() == true -> results.fixedIntervals ?: emptyList()
                    results.workoutType?.isVariableIntervalType() == true -> results.variableIntervals ?: emptyList()
                    else -> emptyList()
                }
                // The page defaults to 1, and comments are seeded only while unset, so later
                // emissions leave them as they are. commentsEmpty is true for null or empty
                // comments.
                if (fragment.selectedPage.value == null) {
                    fragment.selectedPage.j(1)
                }
                if (fragment.comments.value == null) {
                    fragment.comments.j(results.comments)
                    fragment.commentsEmpty.j(results.comments.isNullOrEmpty())
                }
                // The rest of the handling runs in a coroutine on the view model's scope, so it is
                // cancelled when the view model is cleared.
                fragment.viewModelScope.launch(block = prileTecObserverContinuation(results, fragment))
            }
            3 -> {
                fragment as ProfileEditViewModel

                val errorType = value as EditTextErrorType?

                fragment.updateFormValidity()
            }
            5 -> {
                fragment as WorkoutVariableIntervalFragment

                (value as Resource.Success<WorkoutError>).unhandledData?.let(fragment.navigator::showError)
            }
            // Case 7 (the workout table's rows) now lives in app.clicklisteners2.TableRowsObserver.
            else -> {
                (fragment as DefaultWorkoutPaceSwitcherController).updateLabel()
            }
        }
    }
}
