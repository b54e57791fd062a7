package app.ui.panes

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.databinding5.OutputCellBinding2
import app.databinding5.OutputCellBinding3
import app.databinding5.ResultsBaseBinding
import app.databinding5.SectionBinding
import app.databinding5.StatusTextBinding
import app.databinding5.SummaryListBinding
import app.databinding5.TripleOutputBinding
import app.databinding5.ValueCellBinding
import app.databinding5.WorkoutOutputBindingBase
import app.workoutdata.WorkoutDataLargeViewModel
import app.workoutdata.WorkoutDataMediumViewModel
import app.workoutdata.WorkoutDataViewModel

/*
 * The names the data panes use for their bindings, mapped onto the bindings the panes' layouts
 * produce (the layouts' DataBinderMapperImpl entries): the fragment's binding, the view-model
 * variable and the included cells the panes make clickable.
 */

/** The pane's binding (BaseFragment.binding). */
internal val <T : ViewDataBinding> BaseFragment<T>.viewBinding: T
    get() = binding

/** The small pane's view model variable (the binding's model). */
internal var SummaryListBinding.vm: WorkoutDataViewModel?
    get() = model
    set(value) = setModel(value)

// Inferred from callers: the header's icon is the only control of the status cell, the one the
// pane's close tap goes to.
internal val StatusTextBinding.closeButton get() = icon

// Inferred from callers: the body's header cell is its first tile and its output box (the second
// cell's value, which the binding puts there) the second.
internal val OutputCellBinding3.firstTile get() = paramHeaderCell
internal val OutputCellBinding3.secondTile get() = paramOutputBox

/** The medium pane's view model variable (the binding's viewModel). */
internal var SectionBinding.vm: WorkoutDataMediumViewModel?
    get() = viewModel
    set(value) = setViewModel(value)

// Inferred from callers: the pane's primary and secondary values are the top and middle cells, as
// the text-size watchers pair them (a primary size change goes to the middle cell, and back).
internal val TripleOutputBinding.primary get() = paramTopCell
internal val TripleOutputBinding.secondary get() = paramMiddleCell

/** A cell's value text. */
internal val OutputCellBinding2.valueText get() = valueView

/** The large pane's view model variable (the binding's results model). */
internal var ResultsBaseBinding.vm: WorkoutDataLargeViewModel?
    get() = mResultsModel
    set(value) = setResults(value)

// Inferred from callers: as on the status cell, the header's icon is its close control.
internal val ValueCellBinding.closeButton get() = icon

// Inferred from callers: the flipper's four tiles are its header cell and its three output boxes,
// in their order in the layout.
internal val WorkoutOutputBindingBase.firstTile get() = headerView
internal val WorkoutOutputBindingBase.secondTile get() = outputBox1
internal val WorkoutOutputBindingBase.thirdTile get() = outputBox2
internal val WorkoutOutputBindingBase.fourthTile get() = outputBox3
