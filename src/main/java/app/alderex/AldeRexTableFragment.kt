/*
 * Displays the workout table screen. It gets the same screen component as the graph screen and
 * shares the navigation-graph-scoped root view model with it. onViewCreated fills a RecyclerView
 * from the table view model and attaches the header and button listeners. It then styles the fixed
 * header and current rows and observes both view models. The adapter lives as long as the
 * fragment, so onDestroyView detaches it from the view being destroyed.
 */
package app.alderex

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels

import com.ixravik.ergdata.R
import app.provider2.ScreenFactory as WorkoutScreenComponentProvider

import app.adapters.WorkoutTableAdapter
import app.base.BaseFragment
import app.clicklisteners.TableThirdCellClickListener as DialogClickListener
import app.clicklisteners.TableSecondCellClickListener as FormClickListener
import app.clicklisteners.TableCloseClickListener as NavigationClickListener
import app.clicklisteners.TableFourthCellClickListener as WorkoutActionClickListener
import app.clicklisteners.TableRefreshClickListener as SeldeLioClickListener
import app.clicklisteners2.TableRowsObserver as DispatchingObserver
import app.databinding5.WorkoutHeaderTableBinding
import app.di5.AppComponent
import app.mirarel.TableLabelObserver as SwitchingObserver
import app.mirarel.TableLogbookObserver as SwitchingObserver2
import app.mirarel.TableScreenTypeObserver as ViewModelObserver
import app.navbar.TableActiveObserver as EventObserver
import app.navbar.TableLoadingObserver as ResourceObserver
import workout.config.WorkoutNavigator
import app.workout.pacer.AldeRexRootViewModel
import workout.table.WorkoutTableViewModel

class AldeRexTableFragment : BaseFragment<WorkoutHeaderTableBinding>() {

    companion object {
        // Inferred from callers: the table's click and observer classes read this static before
        // each case (a class-initialisation read; the value is not used).
        const val placeholderIndex = 0
    }

    @LayoutRes
    override val layoutId = R.layout.fragment_workout_screens_table

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the navigator taken from the screen component in onAttach. Like the factory, it is
     * unset until then.
     */
    lateinit var component: WorkoutNavigator

    /**
     * Created through the factory set in onAttach and shared by every destination under
     * nav_graph_workout_screens.
     */
    val tableViewModel: WorkoutTableViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    /**
     * Built on first access, which is in onViewCreated, because viewLifecycleOwner can only be
     * read while a view exists. The lazy delegate then returns this same instance for the rest of
     * the fragment's life.
     */
    val tableAdapter by lazy { WorkoutTableAdapter(tableViewModel, viewLifecycleOwner) }

    /**
     * Same graph scope and class as the graph fragment's summary model, so both screens read one
     * workout, display and screen-event state.
     */
    private val summaryViewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) {
        viewModelFactory
    }

    private val headerBinder = TableRowStyler()

    /**
     * Lambdas defer the binding lookup to each use, since no binding exists when fields are
     * initialised.
     */
    val labelBinder = ScreenLabelBinder(
        { binding },
        { binding.screenLabelLayout.labelRootLayout }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val screenComponent = (requireActivity().application as WorkoutScreenComponentProvider)
            .createScreen(this) as AppComponent.ScreenComponent
        viewModelFactory = screenComponent.viewModelFactoryProvider.get()
        component = screenComponent.workoutNavigator()
    }

    /**
     * The adapter is a fragment field and survives the view. Clearing it from the RecyclerView
     * before the base teardown leaves the old view tree without a reference to it.
     */
    override fun onDestroyView() {
        binding.tableContainer.workoutTable.tableRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the binding receives the view model, so layout expressions start from the
        // shared root state.
        tableViewModel.sharedState = summaryViewModel.sharedState()
        binding.viewModel = tableViewModel

        // Seeds the adapter with the rows already held, before the observer below delivers. The
        // value is null if nothing has been posted yet.
        tableAdapter.submitList(tableViewModel.tableRows.value)

        val recyclerView = binding.tableContainer.workoutTable.tableRecycler
        // With no item animator, updated rows redraw in place without change animations.
        recyclerView.itemAnimator = null
        // Attached after the list is submitted, so the first layout pass already has the current
        // rows.
        recyclerView.adapter = tableAdapter

        // Each listener gets this fragment, giving it access to the view models, adapter and
        // navigator.
        binding.headerLayout.headerButton.setOnClickListener(NavigationClickListener(5, this))
        binding.buttonBar.firstButton.root.setOnClickListener(FormClickListener(6, this))
        binding.buttonBar.secondButton.root.setOnClickListener(DialogClickListener(7, this))
        binding.buttonBar.thirdButton.root.setOnClickListener(WorkoutActionClickListener(4, this))
        binding.buttonBar.fourthButton.root.setOnClickListener(SeldeLioClickListener(3, this))

        // Header row: bold text, the title cell on the app background
        val headerRow = binding.tableContainer.workoutTable.headerRow
        headerRow.titleColumn.setTextAppearance(R.style.Text_T1_Bold)
        headerRow.titleColumn.setBackgroundResource(R.color.appBackground)
        // With a null theme, the colour resource is resolved without theme attributes.
        headerRow.titleColumn.setTextColor(binding.root.resources.getColor(R.color.textColorSecondary, null))
        headerRow.firstColumn.setTextAppearance(R.style.Text_T1_Bold)
        headerRow.secondColumn.setTextAppearance(R.style.Text_T1_Bold)
        headerRow.thirdColumn.setTextAppearance(R.style.Text_T1_Bold)
        headerRow.fourthColumn.setTextAppearance(R.style.Text_T1_Bold)
        headerRow.fifthColumn.setTextAppearance(R.style.Text_T1_Bold)

        // Current row: accent background with matching text colour
        val currentRow = binding.tableContainer.workoutTable.currentRow
        // The title cell gets the accent background too, so it matches the rest of the row.
        currentRow.rowLayout.setBackgroundResource(R.color.electricLime)
        currentRow.titleColumn.setBackgroundResource(R.color.electricLime)
        currentRow.titleColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))
        currentRow.firstColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))
        currentRow.secondColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))
        currentRow.thirdColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))
        currentRow.fourthColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))
        currentRow.fifthColumn.setTextColor(binding.root.resources.getColor(R.color.textOnAccent, null))

        // Observers stop in onDestroyView and are added again with each new view, so no duplicates
        // pile up across back-stack returns.
        tableViewModel.tableRows.observe(viewLifecycleOwner, DispatchingObserver(7, this))
        tableViewModel.screenLabel.labelText.observe(viewLifecycleOwner, SwitchingObserver(3, this))
        summaryViewModel.displayState.observe(viewLifecycleOwner, SwitchingObserver2(4, this))
        summaryViewModel.workoutState.observe(viewLifecycleOwner, ViewModelObserver(5, this))
        summaryViewModel.screenEvent.observe(viewLifecycleOwner, ResourceObserver(7, this))
        tableViewModel.settingsState.observe(viewLifecycleOwner, EventObserver(8, this))
    }
}
