/*
 * Routes each LiveData value by subId: subId 1 casts the target to ProfileEditViewModel and reruns
 * its form validity check, and every other subId casts it to WorkoutVariableIntervalFragment and
 * shows the error carried by the value. A subId paired with the wrong target type throws
 * ClassCastException at the cast.
 */
package app.clicklisteners2

import androidx.lifecycle.Observer
import app.profile.ProfileEditViewModel
import app.galtavan.GaltaVanViewModel
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.EditTextErrorType
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.featureconnectpm.fragments.DevicesFragment
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment

class CaseObserver(private val subId: Int, private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (subId) {
            1 -> {
                with(fragment as ProfileEditViewModel) {
                    val errorType = value as EditTextErrorType?

                    updateFormValidity()
                }
            }
            else -> {
                fragment as WorkoutVariableIntervalFragment

                (value as Resource.Success<WorkoutError>).unhandledData?.let {
                    fragment.navigator.showError(it)
                }
            }
        }
    }
}
