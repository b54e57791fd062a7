package app.alderex

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.databinding5.GraphsBinding
import app.databinding5.HintTextBinding
import app.databinding5.ValueCellBinding
import app.databinding5.WorkoutOutputBindingBase
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.PmStroke
import com.ixravik.domain.models.workout.options.WorkoutOptions
import workout.table.GraphScreenViewModel

/*
 * The names AldeRexGraphFragment uses for its binding and its view model, mapped onto the binding
 * fragment_workout_screens_graph produces (WorkoutGraphScreenBinding and its included layouts) and
 * the view model's members of the same meaning, as TableScreenNames.kt does for the table (whose
 * names for the included cells and the root view model this screen shares).
 */

/** The graph view model variable of the screen's binding. */
internal var GraphsBinding.viewModel: GraphScreenViewModel?
    get() = model
    set(value) = setModel(value)

// Inferred from callers: as on the table, the included duration cell (its icon) is the header
// button, the flipper cell is the button bar and the label include is the screen's label.
internal val GraphsBinding.headerLayout: ValueCellBinding get() = heartRatePanel
internal val GraphsBinding.buttonBar: WorkoutOutputBindingBase get() = pacePanel
internal val GraphsBinding.screenLabelLayout: HintTextBinding get() = powerPanel

// Inferred from callers: as the table and the data panes, the graph takes the root view model's
// goal options (the pacer and heart-rate targets of its graphs come from them).
internal var GraphScreenViewModel.sharedState: List<WorkoutOptions>?
    get() = workoutGoalOptions
    set(value) {
        workoutGoalOptions = value
    }

/** The screen label's state: whether the workout is under way (as on the table). */
internal val GraphScreenViewModel.screenLabel: TableScreenLabel
    get() = TableScreenLabel(workoutUnderWay)

// Inferred from callers (each observer's value type): the graph's pace switch (a Boolean setting),
// the rowing data (how the graph's end is pinned), the strokes the graphs are drawn from, and the
// heart rate (its zone's colour on the heart-rate icon).
internal val GraphScreenViewModel.settingsState: LiveData<Boolean>
    get() = paceSwitcherController.paceOn

internal fun GraphScreenViewModel.screenActions(): LiveData<PmRowing> = getRowingLiveData()

internal val GraphScreenViewModel.graphData: LiveData<List<PmStroke>> get() = strokes

internal val GraphScreenViewModel.navigationState: LiveData<Int>
    get() = rowingDataHandler.heartRate.map { it.mainValue.toIntOrNull() ?: 0 }
