package app.alderex

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.databinding5.DetailTextBinding
import app.databinding5.HintTextBinding
import app.databinding5.ScrollableListBinding
import app.databinding5.TableRowBinding
import app.databinding5.ValueCellBinding
import app.databinding5.WorkoutHeaderTableBinding
import app.databinding5.WorkoutOutputBindingBase
import app.workout.config.WorkoutTableRow
import app.workout.pacer.AldeRexBaseViewModel
import app.workout.pacer.AldeRexRootViewModel
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.wrappers.Resource
import workout.table.WorkoutTableViewModel

/*
 * The names AldeRexTableFragment uses for its binding and its view models, mapped onto the
 * bindings fragment_workout_screens_table produces (AldeRexBinding and its included layouts) and
 * the view models' members of the same meaning.
 */

/** The table view model variable of the screen's binding. */
internal var WorkoutHeaderTableBinding.viewModel: WorkoutTableViewModel?
    get() = mViewModel
    set(value) = setViewModel(value)

/** The included header table (layout_workout_header_table) and its table (layout_workout_table). */
internal val WorkoutHeaderTableBinding.tableContainer: DetailTextBinding get() = paramLabelCell
internal val DetailTextBinding.workoutTable: ScrollableListBinding get() = header
internal val ScrollableListBinding.tableRecycler get() = recyclerView

// Inferred from callers: the table's two fixed rows are its header row and, styled as the current
// one, the live row (the row WorkoutHeaderScroller shows or hides).
internal val ScrollableListBinding.headerRow: TableRowBinding get() = leftPanel
internal val ScrollableListBinding.currentRow: TableRowBinding get() = rightPanel

/** A row's layout and its columns, in their order in listitem_workout_table_row. */
internal val TableRowBinding.rowLayout get() = root
internal val TableRowBinding.titleColumn get() = numberView
internal val TableRowBinding.firstColumn get() = heartRateView
internal val TableRowBinding.secondColumn get() = distanceView
internal val TableRowBinding.thirdColumn get() = timeView
internal val TableRowBinding.fourthColumn get() = strokeRateView
internal val TableRowBinding.fifthColumn get() = valueView

// Inferred from callers: as on the data panes, the header cell's icon is the screen's close
// control.
internal val WorkoutHeaderTableBinding.headerLayout: ValueCellBinding get() = paramOutputCell
internal val ValueCellBinding.headerButton get() = icon

// Inferred from callers: the button bar is the flipper cell; its three output boxes open the
// second to fourth cells' configuration, and its header cell is the fourth button.
internal val WorkoutHeaderTableBinding.buttonBar: WorkoutOutputBindingBase get() = paramSummaryCell
internal val WorkoutOutputBindingBase.firstButton get() = outputBox1
internal val WorkoutOutputBindingBase.secondButton get() = outputBox2
internal val WorkoutOutputBindingBase.thirdButton get() = outputBox3
internal val WorkoutOutputBindingBase.fourthButton get() = headerView

/** The screen's label (fragment_workout_screens_label). */
internal val WorkoutHeaderTableBinding.screenLabelLayout: HintTextBinding get() = paramTableCell
internal val HintTextBinding.labelRootLayout get() = root

// Inferred from callers: as the data panes copy the root view model's goal options into theirs,
// the table takes them (its cells' targets come from them).
internal var WorkoutTableViewModel.sharedState: List<WorkoutOptions>?
    get() = workoutGoalOptions
    set(value) {
        workoutGoalOptions = value
    }

internal fun AldeRexRootViewModel.sharedState(): List<WorkoutOptions>? = workoutGoalOptions

/** The finished rows of the table (a row per split or interval). */
@Suppress("UNCHECKED_CAST")
internal val WorkoutTableViewModel.tableRows: LiveData<List<WorkoutTableRow>>
    get() = reversedTableRowLiveData as LiveData<List<WorkoutTableRow>>

/** The screen label's state: whether the workout is under way. */
internal class TableScreenLabel(val labelText: LiveData<Boolean>)

// The PM's workout state in the rowing data it sends: under way while the rower works or rests
// (WorkoutState.isWorkingOut). The view models' workoutActiveLiveData (the data handler's
// isIntervalActive) is never set, so a label reading it stayed shown all through the piece.
internal val AldeRexBaseViewModel.workoutUnderWay: LiveData<Boolean>
    get() = getRowingLiveData().map { it.rowingStatus.workoutState?.isWorkingOut == true }

internal val WorkoutTableViewModel.screenLabel: TableScreenLabel
    get() = TableScreenLabel(workoutUnderWay)

// Inferred from callers: a Boolean setting of the table that activates its output cell: the
// table's pace switch (kept in the table settings).
internal val WorkoutTableViewModel.settingsState: LiveData<Boolean>
    get() = paceSwitcherController.paceOn

// Inferred from callers (each observer's value type): the PM logbook read, the screen type whose
// configuration the dialog saved, and the loading state of the workout's end.
internal val AldeRexRootViewModel.displayState: LiveData<Resource<Unit>> get() = pmLogbookResults
internal val AldeRexRootViewModel.workoutState: LiveData<WorkoutDataScreenType> get() = screenTypeLiveDataPublic
internal val AldeRexRootViewModel.screenEvent: LiveData<Resource<Boolean>> get() = loadingStatePublic
