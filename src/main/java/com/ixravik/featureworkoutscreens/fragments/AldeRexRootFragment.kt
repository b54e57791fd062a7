package com.ixravik.featureworkoutscreens.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.AldeRexPagerAdapter
import app.base.BaseFragment
import app.databinding5.MainDrawerBinding
import app.di5.AppComponent
import app.provider2.ScreenFactory
import app.screens.ToolbarWidthLayoutListener
import app.screens.stopServiceWhenNavigationDismissed
import app.workout.pacer.AldeRexRootViewModel
import com.ixravik.core.models.SelectionDialogModel
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.ergdata.R
import com.ixravik.featureworkoutscreens.di.WorkoutScreenPages
import com.ixravik.featureworkoutscreens.services.AldeRexService
import kotlinx.coroutines.launch
import workout.config.DataConfigPresenter
import workout.config.WorkoutNavigator

/**
 * Start destination of nav_graph_workout_screens: the live workout screens. It holds the view model
 * the screens share (scoped to the graph), keeps AldeRexService started and bound while the workout
 * runs, and pages through one screen per enabled screen type (the view model's screenTypes), each
 * built by its [HostFragmentProvider].
 */
class AldeRexRootFragment : BaseFragment<MainDrawerBinding>() {

    companion object {
        /** The page shown first when the view model has no current screen yet. */
        const val DEFAULT_PAGE_INDEX = 0

        /** The request name of the cancel dialog, under which its answer comes back. */
        const val REQUEST_CANCEL_WORKOUT = "REQUEST_CANCEL_WORKOUT"

        /** The request names ConfigResultPresenter flags, by the screen type each stands for. */
        val CONFIG_REQUEST_NAMES = mapOf(
            "small_config_request_name" to WorkoutDataScreenType.Small,
            "medium_config_request_name" to WorkoutDataScreenType.Medium,
            "large_config_request_name" to WorkoutDataScreenType.Large,
        )
    }

    /** Builds the fragment of one page of the screens pager. */
    interface HostFragmentProvider {
        fun getHostFragment(): Fragment
    }

    override val layoutId: Int = R.layout.fragment_workout_screens_root

    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Inferred from callers: the observers cast it to DataConfigPresenter (the WorkoutNavigator of the
    // workout screens), over this fragment and the activity's navigator.
    lateinit var navigator: WorkoutNavigator

    /** The page builders by screen type; types without one get no page. */
    lateinit var hostFragmentProviders: Map<WorkoutDataScreenType, HostFragmentProvider>

    /** Shared with the screens of the graph through the graph's back stack entry. */
    val viewModel: AldeRexRootViewModel by navGraphViewModels(R.id.nav_graph_workout_screens) { viewModelFactory }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        // Inferred from callers: once bound, the service shows the workout notification and runs in
        // the foreground, so the workout keeps its connection while the app is in the background.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            (binder as? AldeRexService.ServiceBinder)?.service?.startForegroundNotification()
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as ScreenFactory).createScreen(this) as AppComponent.ScreenComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = DataConfigPresenter(this, component.mainNavigatorProvider.get(), requireContext().applicationContext)
        hostFragmentProviders = WorkoutScreenPages.hostFragmentProviders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.root.addOnLayoutChangeListener(ToolbarWidthLayoutListener(binding))

        // One page per screen type that has a page builder, in the view model's order. The view model
        // keeps the current screen as an index into its screenTypes.
        // The started workout (MainNavigator.openAldeRex puts it under "workout_config"), before the
        // pages are listed.
        viewModel.setStartedWorkout(arguments?.getSerializable("workout_config") as? com.ixravik.domain.models.workout.Workout)
        val pageTypes = viewModel.screenTypes.filter { it in hostFragmentProviders }
        val pages = pageTypes.map { hostFragmentProviders.getValue(it) }
        binding.screenPager.adapter = AldeRexPagerAdapter(this, ArrayList(pages))
        binding.pageIndicator.setViewPager(binding.screenPager)
        binding.screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.currentScreenPosition = viewModel.screenTypes.indexOf(pageTypes[position])
            }
        })
        if (pages.isNotEmpty()) {
            val current = viewModel.screenTypes.getOrNull(viewModel.currentScreenPosition)?.let { pageTypes.indexOf(it) } ?: -1
            val position = if (current >= 0) current else DEFAULT_PAGE_INDEX
            binding.screenPager.currentItem = position
            viewModel.currentScreenPosition = viewModel.screenTypes.indexOf(pageTypes[position])
        }

        // The service is started and bound here; it is stopped once the view model dismisses the
        // workout screens.
        requireContext().run {
            val intent = Intent(this, AldeRexService::class.java)
            startService(intent)
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
        viewLifecycleOwner.lifecycleScope.launch { stopServiceWhenNavigationDismissed() }

        // The end of the workout: the screens are left, to the results or back.
        viewModel.resultsLiveDataPublic.observe(viewLifecycleOwner, AldeRexResultsObserver(this))
        // Cancelling (the back key) asks first; confirmed, the workout ends to create a new one, which
        // stops the service and leaves the screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { cancelWorkout() }
        findNavController().getBackStackEntry(R.id.aldeRexRootFragment).savedStateHandle
            .getLiveData<Boolean>(REQUEST_CANCEL_WORKOUT).observe(viewLifecycleOwner) { confirmed ->
                if (confirmed == true) viewModel.endWorkout(WorkoutTerminationMode.CREATE_NEW)
            }

        // Inferred from callers: the configuration dialog (ConfigResultPresenter) flags its screen's
        // request name on this screen's back stack entry; the flag becomes the view model's screen
        // type, which the panes observe to reapply their configuration.
        val savedState = findNavController().getBackStackEntry(R.id.aldeRexRootFragment).savedStateHandle
        CONFIG_REQUEST_NAMES.forEach { (requestName, screenType) ->
            savedState.getLiveData<Boolean>(requestName).observe(viewLifecycleOwner) { requested ->
                if (requested == true) {
                    savedState[requestName] = false
                    viewModel.screenTypeLiveData.value = screenType
                }
            }
        }
    }

    /** Asks whether to end the workout (the selection dialog; its positive button confirms). */
    fun cancelWorkout() {
        val model = SelectionDialogModel(getString(R.string.workout_cancel_dialog_title), getString(R.string.workout_cancel_dialog_text),
            getString(R.string.workout_cancel_dialog_keep_button), getString(R.string.workout_cancel_dialog_end_button))
        findNavController().navigate(R.id.dialogCancelWorkout, bundleOf("model" to model, "request_name" to REQUEST_CANCEL_WORKOUT))
    }

    // Inferred from callers: the screens' component (createScreen) is cached until disposed, and the
    // panes build their navigator over its fragment; the root ends that scope, so the next workout's
    // screens get a component of their own.
    override fun onDestroy() {
        (requireActivity().application as ScreenFactory).dispose()
        super.onDestroy()
    }

}
