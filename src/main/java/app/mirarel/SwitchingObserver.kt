/*
 * Routes LiveData changes to one of two targets chosen by kind: kind 1 revalidates a profile edit
 * form, and every other kind refreshes a pace switcher's label. Each branch casts target, so a
 * target of the wrong type throws ClassCastException.
 */
package app.mirarel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.EditTextErrorType
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment
import kotlinx.coroutines.launch
import workout.table.DefaultWorkoutPaceSwitcherController
import app.profile.ProfileEditViewModel
import app.alderex.AldeRexTableFragment

class SwitchingObserver(val kind: Int, val target: Any) : Observer<Any> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                target as ProfileEditViewModel
                // The cast lets null through but throws if a non-null value is not an
                // EditTextErrorType.
                val editTextErrorType = value as EditTextErrorType?
                target.updateFormValidity()
            }
            // Case 3 (the workout table's label) now lives in app.mirarel.TableLabelObserver.
            else -> {
                target as DefaultWorkoutPaceSwitcherController
                val type = value as DeviceType?
                target.updateLabel()
            }
        }
    }
}
