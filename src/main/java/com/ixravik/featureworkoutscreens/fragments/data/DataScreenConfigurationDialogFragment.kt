package com.ixravik.featureworkoutscreens.fragments.data

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.e1_2

import bp.f0_2
import ep.b_2

import app.clicklisteners2.DataScreenClickListener
import workout.config.ConfigResultPresenter
import workout.config.ConfigResultReceiver
import app.databinding5.DataConfigurationBaseBinding
import app.dialogs.BaseBindingDialogFragment
import extensions.observeNonNull
import app.handlers.ZenroNorClickListener
import app.handlers.MultiObserver
import app.di5.AppComponent
import app.workout.config.WorkoutMetric
import app.observers.DialogObserver
import app.observers.ObserverCallback
import selection.WorkoutCellSelection
import app.workoutdata.WorkoutConfigurationViewModel

import com.ixravik.domain.models.workout.WorkoutCellType
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType
import com.ixravik.ergdata.R
import com.ixravik.featureworkoutscreens.di.WorkoutScreenComponentProvider

import java.util.ArrayList

import v3.c0_2
import v3.d_2
import v3.e_2
import v3.e0_2
import v3.f_2
import v3.g_2
import v3.g0_2
import v3.i_2
import v3.i0_2
import v3.j0_2
import v3.k_2
import v3.k0_2
import v3.l_2
import v3.l0_2
import v3.m0_2
import v3.n0_2
import v3.o
import v3.o0_2
import v3.p_2
import v3.p0_2
import v3.q
import v3.q0_2
import v3.s0_2
import v3.u_2
import v3.w_2

class DataScreenConfigurationDialogFragment :
    BaseBindingDialogFragment<DataConfigurationBaseBinding>() {

    override val layoutId: Int = R.layout.fragment_dialog_data_configuration
    override val themeResId: Int = android.R.style.ThemeOverlay_Material_ActionBar

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily on first access, so viewModelFactory must already be assigned in onAttach;
     * reading viewModel earlier throws UninitializedPropertyAccessException.
     */
    val viewModel: WorkoutConfigurationViewModel by viewModels { viewModelFactory }

    lateinit var presenter: ConfigResultReceiver

    lateinit var tracker: f_2<String>
    private var savedState: Bundle? = null

    // Builds the selection tracker for the list and wires its touch, gesture and band selection handling.
    fun createTracker(keyProvider: u_2<String>): f_2<String> {
        val builder = o0_2.a_2<String>(
            binding.dataConfigurationList,
            keyProvider,
            WorkoutCellSelection.WorkoutItemTouchListener(binding.dataConfigurationList),
            p0_2.a_2()
        )
        val predicate = WorkoutCellSelection.CellSelectionPredicate()
        // builder.f must be set here, before q, q0_2 and the band check below read it.
        builder.f = predicate

        val tracker = f_2<String>(builder.d, builder.h, predicate, builder.e)

        val adapter = builder.b
        k_2<String>(i0_2(builder.a), builder.h, tracker, adapter)
        adapter.n(tracker.g)

        val autoScroller = s0_2(s0_2.a_2(builder.a))
        val gestureRouter = p_2<GestureDetector.OnGestureListener>()
        val gestureDetector = GestureDetector(builder.c, gestureRouter)
        val gestureSelectionHelper = q(tracker, builder.f, q.a_2(builder.a), autoScroller, builder.g)

        val eventRouter = l_2()
        val gestureListener = o(gestureDetector)
        val dragEventRouter = l_2()
        val dragHelper = i_2()
        val dragListener = g_2(dragHelper)
        dragEventRouter.d(1, dragListener)
        builder.a.J.add(eventRouter)
        builder.a.J.add(gestureListener)
        builder.a.J.add(dragEventRouter)

        val resetManager = e0_2<String>()
        val resetObserver = resetManager.c
        e1_2.g(resetObserver != null)
        tracker.b.add(resetObserver)
        eventRouter.d(0, resetManager.b)
        resetManager.a(tracker)
        resetManager.a(builder.g.b)
        resetManager.a(gestureSelectionHelper)
        resetManager.a(gestureListener)
        resetManager.a(eventRouter)
        resetManager.a(dragEventRouter)
        resetManager.a(dragHelper)
        resetManager.a(dragListener)

        // Defaults are filled in only when unset, and must be in place before q0_2 and w_2 receive
        // them.
        builder.l = builder.l ?: k0_2()
        builder.k = builder.k ?: l0_2()
        builder.m = builder.m ?: m0_2()

        val touchHandler = q0_2<String>(
            tracker,
            builder.h,
            builder.i,
            builder.f,
            j0_2(0, gestureSelectionHelper),
            builder.l,
            builder.k,
            builder.j,
            n0_2(builder),
            androidx.emoji2.text.l_2(1, dragHelper)
        )
        // Tool types in builder.p get the touch handler and the gesture helper. Those in builder.q
        // get only the mouse handler.
        for (toolType in builder.p) {
            gestureRouter.a.f(toolType, touchHandler)
            eventRouter.d(toolType, gestureSelectionHelper)
        }

        val mouseHandler = w_2<String>(tracker, builder.h, builder.i, builder.m, builder.k, builder.j)
        for (toolType in builder.q) {
            gestureRouter.a.f(toolType, mouseHandler)
        }

        var bandSelectionHelper: d_2<String>? = null
        // The band helper exists only under this condition. Otherwise c0_2 receives null and no
        // band helper is added to resetManager.
        if (builder.h.a == 0 && builder.f.a()) {
            val bandHost = e_2<String>(builder.a, builder.o, builder.h, builder.f)
            bandSelectionHelper = d_2<String>(
                bandHost,
                autoScroller,
                builder.h,
                tracker,
                builder.n,
                builder.j,
                builder.g
            )
            resetManager.a(bandSelectionHelper)
        }
        eventRouter.d(3, c0_2(builder.i, builder.l, bandSelectionHelper))
        return tracker
    }

    fun readRowTypeArgument(): WorkoutConfigurationRowType? {
        val arg = arguments?.getString("data_config_row_type")
        if (arg == null) {
            return null
        }
        val moshiBuilder = f0_2.a_2()
        moshiBuilder.d(b_2())
        // The argument holds JSON. A missing argument returns null, which onViewCreated treats
        // like any unmatched row type.
        return f0_2(moshiBuilder).a(WorkoutConfigurationRowType::class.java)
            .fromJson(arg) as WorkoutConfigurationRowType?
    }

    fun readScreenTypeArgument(): WorkoutDataScreenType? {
        val arg = arguments?.getString("data_config_screen_type")
        if (arg == null) {
            return null
        }
        val moshiBuilder = f0_2.a_2()
        moshiBuilder.d(b_2())
        return f0_2(moshiBuilder).a(WorkoutDataScreenType::class.java)
            .fromJson(arg) as WorkoutDataScreenType?
    }

    // Restores the saved selection, or preselects the cell type passed in the arguments.
    fun restoreSelection() {
        val savedInstanceState = savedState
        if (savedInstanceState != null) {
            val tracker = tracker
            val savedSelection = savedInstanceState.getBundle(
                "androidx.recyclerview.selection:${tracker.i}"
            )

            if (savedSelection != null) {
                val storage = tracker.e as p0_2.a_2
                var selection: g0_2<String>? = null
                val type = savedSelection.getString("androidx.recyclerview.selection.type", null)
                // Saved entries are used only when the stored type name equals storage.a's
                // canonical name. Otherwise the saved selection is dropped.
                if (type != null && type == storage.a.canonicalName) {
                    val entries = savedSelection.getStringArrayList("androidx.recyclerview.selection.entries")
                    if (entries != null) {
                        selection = g0_2<String>()
                        selection.n.addAll(entries)
                    }
                }
                if (selection != null && !selection.isEmpty()) {
                    for (key in selection.n) {
                        // A key is added only if tracker.d.c accepts it and it is not already
                        // selected. tracker.l runs only for keys that were newly added, so
                        // duplicates trigger nothing.
                        if (tracker.d.c(key, true) && tracker.a.n.add(key)) {
                            tracker.l(key, true)
                        }
                    }
                }
            }
        } else {
            val arg = arguments?.getString("data_config_cell_type")
            val cellType = if (arg != null) {
                val moshiBuilder = f0_2.a_2()
                moshiBuilder.d(b_2())
                f0_2(moshiBuilder).a(WorkoutCellType::class.java).fromJson(arg)
            } else {
                null
            } as WorkoutCellType?

            val name = cellType?.name
            if (name != null) {
                // The enum constant's name is the selection key, so a cell is selected only if its
                // key string equals that name.
                tracker.h(name)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.StandardDialogAnimation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement WorkoutScreenComponentProvider and return an
        // AppComponent.Sub, or the casts throw ClassCastException.
        val component = (requireActivity().application as WorkoutScreenComponentProvider)
            .getWorkoutScreenComponent(requireContext()) as AppComponent.Sub
        this.presenter = ConfigResultPresenter(component.context)
        this.viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onDestroyView() {
        // The adapter is detached before the view goes, so the list no longer holds it after the
        // view is destroyed.
        binding.dataConfigurationList.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val tracker = tracker
        // An empty selection writes nothing. On restore the bundle is then missing and the list
        // stays unselected, because savedState is still non-null.
        if (!tracker.a.isEmpty()) {
            // This key, including tracker.i, must match the one read in restoreSelection, or the
            // saved selection is lost.
            val key = "androidx.recyclerview.selection:${tracker.i}"
            val storage = tracker.e as p0_2.a_2
            val selection = tracker.a
            val selectionState = Bundle()
            selectionState.putString("androidx.recyclerview.selection.type", storage.a.canonicalName)
            val entries = ArrayList<String>(selection.size())
            entries.addAll(selection.n)
            selectionState.putStringArrayList("androidx.recyclerview.selection.entries", entries)
            outState.putBundle(key, selectionState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(ZenroNorClickListener(2, this))
        binding.saveButton.setOnClickListener(DataScreenClickListener(5, this))

        viewModel.groupedCellsLiveData.observe(viewLifecycleOwner, DialogObserver(5, this))
        viewModel.cellsLiveData.observe(viewLifecycleOwner, ObserverCallback(4, this))

        observeNonNull(viewModel.resourceLiveData, viewLifecycleOwner, MultiObserver(4, this))

        with(viewModel) {
            // Only these four row types load data. A null or other value leaves both LiveData
            // fields unchanged. The ROW cases fill the flat list, and BIKE and SET fill the
            // grouped one.
            when (readRowTypeArgument()) {
                WorkoutConfigurationRowType.SINGLE_ROW -> cellsLiveData.value =
                    WorkoutMetric.singleBikeRowConfigurations
                WorkoutConfigurationRowType.ROW -> cellsLiveData.value =
                    WorkoutMetric.singleRowConfigurations
                WorkoutConfigurationRowType.BIKE -> groupedCellsLiveData.value =
                    WorkoutMetric.setBikeConfigurations
                WorkoutConfigurationRowType.SET -> groupedCellsLiveData.value =
                    WorkoutMetric.setRowConfigurations
                else -> { }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Kept for restoreSelection. A recreated dialog always passes a non-null bundle here, even
        // if nothing was selected, so the cell type argument is never applied a second time.
        savedState = savedInstanceState
    }
}
