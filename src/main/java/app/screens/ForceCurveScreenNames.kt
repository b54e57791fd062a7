package app.screens

import androidx.lifecycle.LiveData
import app.databinding5.ForceCurveBinding
import app.databinding5.IconTextBinding
import app.workout.pacer.AldeRexRootViewModel
import app.workout.pacer.ForceCurveViewModel
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.options.WorkoutOptions

/*
 * The names WorkoutForceCurveFragment uses for its binding and its view models, mapped onto the
 * members of the same meaning (as app/alderex/TableScreenNames.kt does for the table).
 */

/** The force curve view model variable of the screen's binding. */
internal var ForceCurveBinding.data: ForceCurveViewModel?
    get() = forceCurveData
    set(value) = setData(value)

// Inferred from callers: as on the table, the duration cell's icon is the screen's close control
// (ClickRouter case 4 goes back to the host).
internal val IconTextBinding.header get() = iconView

// Inferred from callers: as the data panes copy the root view model's goal options into theirs,
// the force curve screen takes them (its cells' targets come from them).
internal var ForceCurveViewModel.sharedState: List<WorkoutOptions>?
    get() = workoutGoalOptions
    set(value) {
        workoutGoalOptions = value
    }

internal val AldeRexRootViewModel.sharedState: List<WorkoutOptions>? get() = workoutGoalOptions

// Inferred from callers (the observer casts the value to WorkoutDataScreenType): the screen type
// whose configuration the dialog saved, as the table's observer of the same case reads it.
internal val AldeRexRootViewModel.workoutLive: LiveData<WorkoutDataScreenType> get() = screenTypeLiveDataPublic
