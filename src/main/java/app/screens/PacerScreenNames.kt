package app.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.databinding5.PacerScreenBinding
import app.databinding5.ValueCellBinding
import app.databinding5.WorkoutOutputBindingBase
import app.di5.AppComponent
import app.workout.pacer.PacerViewModel
import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.options.WorkoutOptions
import workout.config.WorkoutNavigator

/*
 * The names PacerFragment uses for its binding, its view model and its screen component, mapped
 * onto the members of the same meaning (as ForceCurveScreenNames.kt does for the force curve).
 */

/** The pacer view model variable of the screen's binding. */
internal var PacerScreenBinding.viewModel: PacerViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

// Inferred from callers: as on the table and the data panes, the duration cell's icon is the
// screen's close control (its click goes back to the host).
internal val ValueCellBinding.value get() = icon

// Inferred from callers: the flipper's three output boxes open the second to fourth cells'
// configuration, and its fourth cell is the continue cell (as the table's button bar).
internal val WorkoutOutputBindingBase.first get() = outputBox1
internal val WorkoutOutputBindingBase.second get() = outputBox2
internal val WorkoutOutputBindingBase.third get() = outputBox3
internal val WorkoutOutputBindingBase.fourth get() = headerView

// Inferred from callers: the screen factory builds the screen component for the fragment itself,
// as the other live screens pass it.
internal val PacerFragment.screenKey: Fragment get() = this

/** The screen component's navigator of the live screens. */
internal fun AppComponent.ScreenComponent.navigator(): WorkoutNavigator = workoutNavigator()

// Inferred from callers: as the other screens take the root view model's goal options, the pacer
// takes them (its target and cells come from the current one).
internal var PacerViewModel.workoutOptionsList: List<WorkoutOptions>?
    get() = workoutGoalOptions
    set(value) {
        workoutGoalOptions = value
    }

/** The PM's rowing samples and the user's profile the pacer view shows. */
internal val PacerViewModel.rowingLiveData: LiveData<PmRowing> get() = getRowingLiveData()

internal val PacerViewModel.userProfileLiveData: LiveData<UserProfile> get() = userProfileData
