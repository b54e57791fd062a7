/*
 * A dialog that shows workout data cells in a selectable list and lets the user save or close the
 * configuration. Its arguments carry JSON strings for the row type, screen type and cell type,
 * which Moshi decodes. onAttach takes the presenter and the view-model factory from the
 * application's screen component. onViewCreated then wires the buttons and observers and fills the
 * view model with a preset metric list chosen by row type. Selection lives in a SelectionTracker,
 * and the bundle kept in onViewStateRestored lets restoreSelection choose between restoring that
 * state and preselecting the argument cell type.
 */
package com.ixravik.featureworkoutscreens.fragments.data

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import app.clicklisteners2.DataConfigSaveClickListener as DataScreenClickListener
import workout.config.ConfigResultPresenter
import workout.config.ConfigResultReceiver
import app.databinding5.DataConfigurationBaseBinding
import app.dialogs.BaseBindingDialogFragment
import extensions.observeNonNull
import app.handlers.DataConfigCloseClickListener as ZenroNorClickListener
import app.handlers.DataConfigResultObserver as MultiObserver
import app.di5.AppComponent
import app.workout.config.WorkoutMetric
import app.observers.DataConfigRowsObserver as DialogObserver
import app.observers.DataConfigCellsObserver as ObserverCallback
import app.adapters.WorkoutConfigurationAdapter as WorkoutCellSelection
import app.workoutdata.WorkoutConfigurationViewModel

import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType
import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider

class DataScreenConfigurationDialogFragment :
    BaseBindingDialogFragment<DataConfigurationBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dialog_data_configuration
    override fun getDialogTheme(): Int = android.R.style.ThemeOverlay_Material_ActionBar

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate is lazy and
     * calls this factory on first access; onAttach sets it ahead of onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: WorkoutConfigurationViewModel by viewModels { viewModelFactory }

    lateinit var presenter: ConfigResultReceiver

    /**
     * Must be assigned from createTracker before onSaveInstanceState or restoreSelection run,
     * since both use it without a check.
     */
    lateinit var tracker: SelectionTracker<String>
    /**
     * Null on first creation and filled only by onViewStateRestored, so restoreSelection sees
     * saved state only when called after that callback.
     */
    private var savedState: Bundle? = null

    // Builds the selection tracker for the list and wires its touch, gesture and band selection handling.
    fun createTracker(keyProvider: ItemKeyProvider<String>): SelectionTracker<String> {
        // The id string names this tracker's entry in the saved bundle, and string storage matches
        // the String keys that restoreSelection selects by name.
        return SelectionTracker.Builder<String>(
            "data_configuration",
            getBinding().list,
            keyProvider,
            WorkoutCellSelection.WorkoutItemTouchListener(getBinding().list),
            StorageStrategy.createStringStorage()
        ).withSelectionPredicate(WorkoutCellSelection.WorkoutSelectionCallback()).build()
    }

    /**
     * Returns null when the argument is absent; a new Moshi instance is built on every call, and
     * malformed JSON makes fromJson throw rather than return null.
     */
    fun readRowTypeArgument(): WorkoutConfigurationRowType? {
        val arg = arguments?.getString("data_config_row_type")
        if (arg == null) {
            return null
        }
        val moshiBuilder = Moshi.Builder()
        moshiBuilder.add(KotlinJsonAdapterFactory())
        return moshiBuilder.build().adapter(WorkoutConfigurationRowType::class.java)
            .fromJson(arg) as WorkoutConfigurationRowType?
    }

    /**
     * Decodes the same way as readRowTypeArgument, from the screen type argument.
     */
    fun readScreenTypeArgument(): WorkoutDataScreenType? {
        val arg = arguments?.getString("data_config_screen_type")
        if (arg == null) {
            return null
        }
        val moshiBuilder = Moshi.Builder()
        moshiBuilder.add(KotlinJsonAdapterFactory())
        return moshiBuilder.build().adapter(WorkoutDataScreenType::class.java)
            .fromJson(arg) as WorkoutDataScreenType?
    }

    // Restores the saved selection, or preselects the cell type passed in the arguments.
    fun restoreSelection() {
        // Copied to a local so the mutable property can be smart-cast after the null check.
        val savedInstanceState = savedState
        if (savedInstanceState != null) {
            tracker.onRestoreInstanceState(savedInstanceState)
        } else {
            // With no saved state, the decoded cell type's name becomes the selection key, so list
            // keys must use those names for the preselection to match anything.
            val arg = arguments?.getString("data_config_cell_type")
            val cellType = if (arg != null) {
                val moshiBuilder = Moshi.Builder()
                moshiBuilder.add(KotlinJsonAdapterFactory())
                moshiBuilder.build().adapter(WorkoutCellType::class.java).fromJson(arg)
            } else {
                null
            } as WorkoutCellType?

            val name = cellType?.name
            if (name != null) {
                tracker.select(name)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set here because the dialog's window exists only once the dialog has been created.
        dialog?.window?.attributes?.windowAnimations = R.style.StandardDialogAnimation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement the screen-factory type and return a ScreenComponent,
        // otherwise these casts throw.
        val component = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        this.presenter = ConfigResultPresenter(this)
        this.viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view is torn down, so it keeps no reference to the old
        // view hierarchy.
        getBinding().list.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The tracker writes its selection into outState under its id, and restoreSelection reads
        // it back through savedState.
        tracker.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().toolbar.setNavigationOnClickListener(ZenroNorClickListener(2, this))
        getBinding().saveButton.setOnClickListener(DataScreenClickListener(5, this))

        viewModel.groupedCellsLiveData.observe(viewLifecycleOwner, DialogObserver(5, this))
        viewModel.cellsLiveData.observe(viewLifecycleOwner, ObserverCallback(4, this))

        observeNonNull(viewModel.resourceLiveData, viewLifecycleOwner, MultiObserver(4, this))

        with(viewModel) {
            // Observers are registered first so these assignments reach them. SingleBike and
            // SingleRowSki put a flat metric list into cellsLiveData, while SetBike and SetRowSki
            // put a list of lists into groupedCellsLiveData. A null or other row type leaves both
            // untouched.
            when (readRowTypeArgument()) {
                WorkoutConfigurationRowType.SingleBike -> cellsLiveData.value =
                    WorkoutMetric.singleBikeRowConfigurations.value as List<WorkoutMetric>
                WorkoutConfigurationRowType.SingleRowSki -> cellsLiveData.value =
                    WorkoutMetric.singleRowConfigurations.value as List<WorkoutMetric>
                WorkoutConfigurationRowType.SetBike -> groupedCellsLiveData.value =
                    WorkoutMetric.setBikeConfigurations.value as List<List<WorkoutMetric>>
                WorkoutConfigurationRowType.SetRowSki -> groupedCellsLiveData.value =
                    WorkoutMetric.setRowConfigurations.value as List<List<WorkoutMetric>>
                else -> { }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Kept so restoreSelection can decide between restoring and preselecting once the tracker
        // exists.
        savedState = savedInstanceState
    }
}
