/*
 * Hosts the workout dashboard: a ViewPager2 of workout categories with synced tabs, a devices
 * button, and observers that hand dashboard and onboarding view model data to helper classes, each
 * given this fragment. Dependencies come from a fragment component built in onAttach. That must
 * run before the view models are first used, since their factories read viewModelFactory.
 * onViewCreated wires the pager, tabs and observers to the view lifecycle, and onDestroyView takes
 * the pager side down again. The helpers reach back into the fragment through the getters at the
 * end.
 */
package com.ixravik.featureworkout.dashboard.fragments

import app.devicebutton.WorkoutPagerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.callback.Listener
import com.ixravik.ergdata.R
import ui.workers.FragmentComponentFactory as WorkoutComponentProvider
import com.google.android.material.tabs.TabLayoutMediator
import dashboard.DashboardViewModel
import app.ui.binding.WorkoutDashboardBindingBase
import kotlinx.coroutines.launch
import app.model.WorkoutCategory
import workout.navigation.WorkoutNavigator
import app.dashboard.DashboardTabObserver
import app.dashboard.OnboardingCheckCoroutine
import onboarding.OnboardingHost
import onboarding.OnboardingHostImpl
import onboarding.OnboardingViewModel
import onboarding.OnboardingState
import app.dashboard.FirmwareBadgeObserver
import app.dashboard.JustRowClickListener
import app.dashboard.JustRowEditorObserver
import app.dashboard.OnboardingStepObserver
import app.dashboard.PmConnectButtonObserver
import com.ixravik.domain.models.wrappers.Resource
import ui.hideView

class WorkoutDashboardFragment : BaseFragment<WorkoutDashboardBindingBase>(), Listener {


    override val layoutId: Int = R.layout.fragment_workout_dashboard

    private lateinit var workoutDependencies: WorkoutNavigator

    private lateinit var onboardingNavigator: OnboardingHost
    internal fun getOnboardingNavigator() = onboardingNavigator
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private val dashboardViewModel: DashboardViewModel by navGraphViewModels (R.id.nav_graph_workout){ viewModelFactory }
    internal fun getDashboardViewModel() = dashboardViewModel
    /**
     * Scoped to the activity, so this instance is shared with anything else in the activity that
     * requests OnboardingViewModel with the same scope.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel> { viewModelFactory }

    /**
     * Lowers the tabs and separator to zero elevation, hides the onboarding overlay and lifts the
     * tab highlight by elevation_small so it draws above the tabs. Any of the nullable views that
     * is null is skipped.
     */
    private fun applyElevation(){
        binding.workoutTypesTabs.translationZ = 0f
        binding.separator?.translationZ = 0f
        binding.onboardingOverlay?.let {
            it.hideView()
        }
        binding.tabHighlightBackground?.let {
            it.translationZ = resources.getDimension(R.dimen.elevation_small)
        }
    }
    /**
     * Kept so onDestroyView can detach the tabs from the pager; null while no view exists.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = (requireActivity().application as WorkoutComponentProvider).createFragmentComponent(this)
        workoutDependencies = component.workoutDependencies()
        // Uses the activity's fragment manager, not this fragment's child manager.
        onboardingNavigator = OnboardingHostImpl(component.fragmentModule.activity.supportFragmentManager)
        viewModelFactory = component.viewModelFactory.get()
    }

    override fun onDestroyView() {

        // Undoes what onViewCreated set on the pager before the view goes away. A later
        // onViewCreated then starts with a fresh adapter and mediator and a single registration of
        // pageChangeListener.
        binding.workoutTypesPager.unregisterOnPageChangeCallback(pageChangeListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.workoutTypesPager.adapter = null
        super.onDestroyView()
    }
    companion object {
        private const val INITIAL_TAB = 0
        // The pages' words, in WorkoutCategory order.
        private val TAB_TITLES = intArrayOf(R.string.workout_tab_create, R.string.workout_tab_favorites, R.string.workout_tab_recent, R.string.workout_tab_wod)
    }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Maps the selected page to its category: 0 Create, 1 Favorite, 2 Recent, and 3 or any
            // higher position WOD.
            getDashboardViewModel().onboardingScenario.value = when (position) {
                0 -> WorkoutCategory.Create
                1 -> WorkoutCategory.Favorite
                2 -> WorkoutCategory.Recent
                else -> WorkoutCategory.WOD
            }
        }
    }
    /**
     * With the four tabs of TAB_TITLES, a limit of 3 keeps every other page built while any one is
     * shown.
     */
    private val offscreenPageLimit = 3
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.setViewModel(getDashboardViewModel())
        (binding.workoutTypesPager).let { pager ->
            pager.adapter = WorkoutPagerAdapter(this)
            pager.offscreenPageLimit = offscreenPageLimit

            // Each page's tab shows the word of its category.
            TabLayoutMediator(
                binding.workoutTypesTabs, pager
            ) { tab, position -> tab.setText(TAB_TITLES[position]) }.also {
                // The title lookup needs the adapter's page count to stay within the four
                // TAB_TITLES entries. The mediator is kept so it can be detached later.
                tabLayoutMediator = it
                it.attach()
            }

            pager.registerOnPageChangeCallback(pageChangeListener)
        }


        // The action button and the device layout's root run the same handler.
        binding.actionButton.setOnClickListener(::onClickDevices)
        binding.deviceLayout.root.setOnClickListener(::onClickDevices)


        val newResultNavBackStackEntry = findNavController().currentBackStackEntry
        // Any WorkoutCategory stored under "create_tab" in the current back stack entry's saved
        // state is passed, with the handle, to DashboardTabObserver. With no current entry,
        // nothing is observed.
        newResultNavBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<WorkoutCategory>("create_tab")
                .observe(viewLifecycleOwner, DashboardTabObserver(this, savedStateHandle))
        }




        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not doubled when it is recreated.
        getDashboardViewModel().sessionResourceLive.observe(viewLifecycleOwner, ::onDataReceived)
        getDashboardViewModel().pmConnectivitySource.observe(viewLifecycleOwner, ::onLinkReceived)
        getDashboardViewModel().firmwareUpdateStatusLive.observe(viewLifecycleOwner, ::onFirmwareProgress)
        // Runs in the view's lifecycle scope, so it is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            OnboardingCheckCoroutine(this@WorkoutDashboardFragment)
        }

        onboardingViewModel.stepNumberSource.observe(viewLifecycleOwner, ::onStepNumberReceived)
    }

    override fun onEvent() {
        // Only while the scenario is WOD does an event push Unit into sessionTrigger; in every
        // other category the event is ignored.
        if (getDashboardViewModel().onboardingScenarioLive.value == WorkoutCategory.WOD) {
            getDashboardViewModel().sessionTrigger.value = Unit
        }
    }

    // The callbacks onViewCreated passes by reference: each runs the dashboard's case taken out
    // of the shared listener and observer classes (app/dashboard, app/observers).

    private fun onClickDevices(view: View) = JustRowClickListener(this).onClick(view)

    /**
     * Each call builds a new observer around this fragment and passes the value on, so no observer
     * instance is kept between calls.
     */
    private fun onDataReceived(resource: Any?) = JustRowEditorObserver(this).onChanged(resource)

    private fun onLinkReceived(model: Any?) = PmConnectButtonObserver(this).onChanged(model)

    private fun onFirmwareProgress(status: Any?) = FirmwareBadgeObserver(this).onChanged(status)

    // Inferred from callers: the step observer takes the OnboardingState a Success carries.
    private fun onStepNumberReceived(resource: Resource<OnboardingState>?) {
        (resource as? Resource.Success<OnboardingState>)?.data?.let(OnboardingStepObserver(this)::onChanged)
    }

    /** The dashboard view model (shared within nav_graph_workout). */
    val viewModel: DashboardViewModel get() = dashboardViewModel

    /** The workout navigator from the fragment component. */
    fun getNavigator(): WorkoutNavigator = workoutDependencies

    /** The onboarding host, for the Java step observer (getOnboardingNavigator above is internal). */
    @JvmName("getOnboardingNavigator")
    fun onboardingHost(): OnboardingHost = onboardingNavigator

    /**
     * Like getDashboardViewModel and getOnboardingNavigator, this is visible only within the
     * module.
     */
    internal fun getOnboardingViewModel() = onboardingViewModel

    /**
     * Public entry to the private applyElevation, so helpers outside the fragment can lift the tab
     * highlight and hide the overlay.
     */
    fun applyOnboardingElevation() = applyElevation()

}
