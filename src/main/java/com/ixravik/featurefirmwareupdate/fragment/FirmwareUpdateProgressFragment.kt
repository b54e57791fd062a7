/*
 * Shows firmware update progress by binding to UpdateFirmwareService and copying its flows into
 * FirmwareUpdateProgressViewModel, which the Compose UpdateScreen renders. onAttach must run
 * first, because it builds the view model factory and navigator from the application's component.
 * onStart binds and starts the service unless the view model already reports Starting, InProgress
 * or Finished. Once connected, four coroutines copy status, failure versions, progress and failure
 * messages into view model state flows. onStop unbinds, a disconnect cancels those collectors, and
 * back presses are swallowed while the view exists.
 */
package com.ixravik.featurefirmwareupdate.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.e1_2
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.services.UpdateFirmwareService
import app.ui.bindings.NoToolbarHeaderBindingBase
import workout.navigation2.NavigationFactory
import app.firmware2.FirmwareProgressObserverStarter
import app.firmware2.FirmwareUpdateStarter
import app.firmware2.InitEventsBackCoroutine
import app.firmware2.InitEventsCoroutine
import app.di3.ViewModelFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger
import ui.navigation2.FirmwareNavigator
import ui.navigation2.FirmwareNavigatorImpl
import app.connection.TaskState
import app.connection.VersionRange
import ui.UpdateScreen
import firmwareupdate.viewmodel.FirmwareUpdateProgressViewModel

class FirmwareUpdateProgressFragment : BaseFragment<NoToolbarHeaderBindingBase>() {

    /**
     * Holds the collectors launched on connection so that onServiceDisconnected can cancel them
     * together.
     */
    private val jobs = mutableListOf<Job>()

    private val layoutResId = R.layout.fragment_firmware_update_progress

    /**
     * True only when bindService returned true, so onStop never unbinds a connection that was not
     * made.
     */
    private var serviceBound = false
    private var updateService: UpdateFirmwareService? = null

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast only works when the service is bound in this process and returns its
            // LocalBinder.
            val binder = service as UpdateFirmwareService.LocalBinder
            updateService = binder.getService()
            jobs += listOf(
                lifecycleScope.launch {
                    // Statuses are compared by class, so a new status of the same class as the
                    // last one is dropped and does not reassign the state.
                    updateService?.processStatusFlow?.distinctUntilChangedBy { status -> status?.let { it::class } }
                        ?.collect { status ->
                            if (status == null) return@collect
                            // Only cancelled, complete and before-update statuses map to their own
                            // TaskState; every other non-null status counts as InProgress.
                            getViewModel().progressStateFlow.value = when (status) {
                                UpdateProcessStatus.UpdateCancelled -> TaskState.Cancelled
                                UpdateProcessStatus.UpdateComplete -> TaskState.Finished
                                UpdateProcessStatus.BeforeUpdate -> TaskState.Starting
                                else -> TaskState.InProgress
                            }
                        }
                },
                lifecycleScope.launch {
                    updateService?.updateFailureFlow?.let { e1_2.r(it) }?.collect { data ->
                        if (data == null) return@collect
                        // A non-null failure record yields the current and target firmware
                        // versions shown as the update's version range.
                        getViewModel().updateVersionsFlow.value = VersionRange.Versions(
                            data.firmwareVersion,
                            data.updateFirmwareVersion
                        )
                    }
                },
                lifecycleScope.launch {
                    updateService?.progressFlow?.collect { progress ->
                        getViewModel().estimatedProgressFlow.value = progress
                    }
                },
                lifecycleScope.launch {
                    // Null messages are skipped; each real message is logged and forces the state
                    // to Failed, whatever status came before.
                    updateService?.failureMessageFlow?.filterNotNull()?.collect {
                        Logger.log(it)
                        getViewModel().progressStateFlow.value = TaskState.Failed
                    }
                },
            )
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            updateService = null
            // The collectors run in lifecycleScope, so without this cancel they would keep running
            // after the service is gone.
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
    }

    override fun getLayoutResId() = layoutResId

    /**
     * The factory is only read on first access, so the view model must not be touched before
     * onAttach sets viewModelFactory.
     */
    private val progressViewModel: FirmwareUpdateProgressViewModel by viewModels { viewModelFactory }
    private fun getViewModel() = progressViewModel

    override fun onStart() {
        super.onStart()
        // Starting, InProgress and Finished skip binding entirely, so the flows are not collected
        // again in those states.
        when (getViewModel().updateProgressStateStateFlow.value) {
            TaskState.Starting,
            TaskState.InProgress,
            TaskState.Finished,
                -> {
            }

            else -> {
                Intent(requireContext(), UpdateFirmwareService::class.java).also { intent ->
                    serviceBound = requireContext().bindService(intent, connection, Context.BIND_ABOVE_CLIENT)
                    // Starting the service as well as binding it lets it outlive the unbind in
                    // onStop.
                    requireContext().startService(intent)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (serviceBound) {
            requireContext().unbindService(connection)
            serviceBound = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement NavigationFactory, or this cast throws when the fragment
        // attaches.
        val component = (requireActivity().application as NavigationFactory).createMainScreen(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        updateCoordinator = FirmwareNavigatorImpl(component.navigator, component.appComponent.navigatorProvider.get())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // fragment itself is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                UpdateScreen(
                    viewModel = getViewModel()
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        binding.bindAll()
        lifecycleScope.launch(block = InitEventsCoroutine(this))
        lifecycleScope.launch(block = InitEventsBackCoroutine(this))
        registerForConfirmationCallback(
            R.id.firmwareUpdateProgressFragment,
            CANCEL_UPDATE_CALLBACK_ID,
            FirmwareUpdateStarter(this),
            FirmwareProgressObserverStarter(this)
        )
        // The empty callback consumes every back press, and because it is tied to
        // viewLifecycleOwner it is removed when the view is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Consume back presses.
        }
    }

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var updateCoordinator: FirmwareNavigator

    companion object {
        /**
         * Passed with the fragment's destination id to identify the cancel-update confirmation.
         */
        private const val CANCEL_UPDATE_CALLBACK_ID = "cancel_firmware_update"
    }
}
