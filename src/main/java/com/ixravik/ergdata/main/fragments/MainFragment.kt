/*
 * Hosts the app's main screen: an inner NavHostFragment whose controller drives the bottom
 * navigation bar, plus an activity-scoped view model whose background coroutines start only once.
 * onAttach must run first, because it fills the injected factory, navigator and orientation
 * listener that viewModel, onStart and onViewCreated rely on. The orientation listener is added to
 * the inner controller in onViewCreated and removed in onDestroyView, so each view lifetime
 * registers it once. Results reach this screen through the outer back stack entry and a
 * confirmation callback.
 */
package com.ixravik.ergdata.main.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.base.BaseFragment
import app.navbar.NoOpAction
import app.nav.ProfileNavigation
import app.observers2.SolriToViewModel
import app.permissions.LockedOrientationListener
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import app.callbacks.ProgressStateProvider as MainInnerComponentProvider
import fragment.callbacks.CsafeWriteCallback
import fragment.callbacks.DismissChildDialogAction
import fragment.callbacks.SyncStatusEditProfileObserver
import fragment.callbacks.ShouldOpenWorkoutTabObserver
import kotlinx.coroutines.launch
import ui.binding.BottomNavBindingBase

/**
 * Contains main content ui and will control navigation internally.
 * */
class MainFragment : BaseFragment<BottomNavBindingBase>() {

    /**
     * Shared with the activity and its other fragments. It is created lazily on first access,
     * which must come after onAttach because the factory lambda reads viewModelFactory.
     */
    private val viewModel: SolriToViewModel by activityViewModels(
            factoryProducer = { viewModelFactory }
    )

    override val layoutId = R.layout.fragment_main

    /**
     * Looked up in the child fragment manager on every read. The cast fails if
     * navContainerMainInner holds no NavHostFragment, so it is read only while the view exists.
     */
    val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(R.id.navContainerMainInner) as NavHostFragment

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mainNavigator: ProfileNavigation

    lateinit var onOrientationDestinationChanged: LockedOrientationListener

    override fun onStart() {
        super.onStart()
        // Starts the view model's background work only once
        if (!viewModel.started.getAndSet(true)) {
            // The view model lives as long as the activity, so the started flag outlives this
            // fragment and its restarts. getAndSet reads and sets it in one call, so these
            // launches run once per view model. They use viewModelScope, so they keep running when
            // the fragment stops and end when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.initAutoConnect() }
            viewModel.viewModelScope.launch { viewModel.observeConnectedDevice() }
            viewModel.viewModelScope.launch { viewModel.checkBluetoothConnection() }
            // observeHeartRateMonitor is launched only when savedDeviceName() returns an empty
            // string; the other four launches happen regardless.
            if (viewModel.savedDeviceName().isEmpty()) {
                viewModel.viewModelScope.launch { viewModel.observeHeartRateMonitor() }
            }
            viewModel.viewModelScope.launch { viewModel.observeHeartRateValidity() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MainInnerComponentProvider)
                .createState(this)
                .let { component ->
                    val activity = component.activityComponent
                    // The application must implement the provider interface or the cast above
                    // throws. These three lateinit fields are set here and must be set before
                    // viewModel, onStart or onViewCreated use them.
                    viewModelFactory = activity.viewModelFactoryProvider.get()
                    mainNavigator = component.mainNavigatorProvider.get()
                    onOrientationDestinationChanged = LockedOrientationListener(activity.activity)
                }
    }

    override fun onDestroyView() {
        val navController = navHostFragment.navController
        // Undoes the registration made in onViewCreated, so a recreated view does not add a second
        // copy to the same controller.
        navController.removeOnDestinationChangedListener(onOrientationDestinationChanged)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(onOrientationDestinationChanged)
        // A positive answer to the workout_is_connected_key confirmation dismisses a child dialog;
        // a negative answer does nothing.
        this.registerForConfirmationCallback(
                destinationId = R.id.mainFragment,
                key = "workout_is_connected_key", onPositive = DismissChildDialogAction(this), onNegative = NoOpAction.INSTANCE
        )

        val bottomNavigationView = binding.bottomNavigation
        // Bottom bar items switch destinations of the inner controller, not the controller that
        // hosts MainFragment.
        bottomNavigationView.setupWithNavController(navHostFragment.navController)
        bottomNavigationView.setOnItemReselectedListener(CsafeWriteCallback())

        // findNavController() here returns the outer controller that holds MainFragment, so this
        // reads results left on MainFragment's own back stack entry. When there is no current
        // entry, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<Boolean>("should_open_create_workout_tab_key").observe(viewLifecycleOwner, ShouldOpenWorkoutTabObserver(this@MainFragment, savedStateHandle))
        }

        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.syncStatus.observe(viewLifecycleOwner, SyncStatusEditProfileObserver(this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
