/*
 * Runs the connect dialog for the nav_graph_connect_pm graph. Its view model is scoped to that
 * graph, so every destination inside it shares one instance while the graph stays on the back
 * stack. onAttach fills the factory and navigator from the application, and onDetach calls
 * dismiss3 on the same application object. Each resume refreshes permission status and consumes a
 * pending location-permission flag, and may ask to enable Bluetooth. onViewCreated handles a
 * one-shot open-details argument, binds the view model and bold message templates, wires clicks
 * and observers, registers the enable_location_services confirmation and starts a loading
 * animation coroutine.
 */
package com.ixravik.featureconnectpm.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import com.ixravik.featureconnectpm.fragments.GardaLioConnectionHelpClickListener as ConnectionHelpClickListener
import app.clicklisteners2.GardaLioInvokeLambda
import com.ixravik.featureconnectpm.fragments.GardaLioRetryClickListener as DataScreenClickListener
import app.clicklisteners2.LoadingAnimationCoroutine
import com.ixravik.featureconnectpm.fragments.GardaLioCloseClickListener as MultiActionClickListener
import app.connect.GardaLioBindingBase
import app.gardalio.GardaLioViewModel
import com.ixravik.featureconnectpm.fragments.boldTemplate
import app.dialogs.BaseBindingDialogFragment
import app.navbar.NoOpAction
import com.ixravik.featureconnectpm.fragments.GardaLioLocationRequiredObserver as ViewModelEventObserver
import com.ixravik.featureconnectpm.fragments.GardaLioConnectResultObserver as ViewModelStateObserver
import app.presenters.GardaLioView
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import app.navigation2.ForgotNavigator as GardaLioComponentProvider
import kotlinx.coroutines.launch

class GardaLioDialogFragment : BaseBindingDialogFragment<GardaLioBindingBase>() {

    /**
     * Created lazily on first read, so viewModelFactory must already be set by onAttach.
     */
    val viewModel: GardaLioViewModel by navGraphViewModels(R.id.nav_graph_connect_pm) { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_connect_pm

    override fun getDialogTheme(): Int = R.style.AppTheme_SideDialogAnimation

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navigator: GardaLioView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as GardaLioComponentProvider)
            .createNavigator(this)
            .let { componentState ->
                viewModelFactory = componentState.viewModelFactoryProvider.get()
                navigator = componentState.navigatorProvider.get()
            }
    }

    override fun onDetach() {
        (requireActivity().application as GardaLioComponentProvider).dismiss3()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // The launch does not make the reads below wait for refreshPermissionStatus to finish.
        viewModel.viewModelScope.launch { viewModel.refreshPermissionStatus() }

        // A null LiveData value counts as false.
        val requiredPermissions = viewModel.locationPermissionRequired.value ?: false
        if (requiredPermissions) {
            // Resetting the flag consumes it, so later resumes skip this branch until something
            // sets it again. Bluetooth is requested only when location is on and Bluetooth is off;
            // with location off, nothing happens beyond the reset.
            viewModel.locationPermissionRequired.value = false
            val locationEnabled = viewModel.locationEnabledFlow.value
            if (locationEnabled && !viewModel.bluetoothManager.isBluetoothEnabled) {
                viewModel.scanPending.set(true)
                // As the view model's requestScan: with the scan pending, Bluetooth is asked to be enabled.
                viewModel.bluetoothManager.enableBluetooth()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle and a missing key both give false.
        val openDetails = arguments?.getBoolean("connect_pm_open_details", false) ?: false
        // Removing the key makes the flag one-shot, so a view recreated from the same arguments
        // does not open details again.
        arguments?.remove("connect_pm_open_details")

        if (openDetails) {
            // initialized is cleared before navigator.onConfirm() runs.
            viewModel.initialized = false
            navigator.onConfirm()
        }

        getBinding().run {
            // Sets the binding's view model variable so layout expressions can read it.
            viewModel = this@GardaLioDialogFragment.viewModel

            // Each %s in the description becomes ^1 before boldTemplate receives it. The three
            // messages below go to boldTemplate unchanged, two of them with two arguments.
            val padSection = getString(R.string.connect_pm_devices_footer_connection_description).replace("%s", "^1")
            connectText.text = padSection.boldTemplate(getString(R.string.connect_pm_devices_footer_connection_connect));

            val messageText = getString(R.string.connect_pm_error_bluetooth_disabled_in_system_message_android).boldTemplate(getString(R.string.connect_pm_error_bluetooth_disabled_in_system_ble_android));
            bluetoothDisabledLayout.messageText.text = messageText

            val permissionText = getString(R.string.connect_pm_error_location_permission_missing_message_android).boldTemplate(getString(R.string.connect_pm_error_location_permission_missing_permissions_android), getString(R.string.connect_pm_error_location_permission_missing_not_android));
            locationPermissionDeniedLayout.titleText.text = permissionText

            val servicesText = getString(R.string.connect_pm_error_location_services_disabled_message_android).boldTemplate(getString(R.string.connect_pm_error_location_services_disabled_services_android), getString(R.string.connect_pm_error_location_services_disabled_not_android));
            locationServicesDisabledLayout.titleText.text = servicesText

            toolbarGardaLio.run {
                toolbar.setNavigationOnClickListener(MultiActionClickListener(0, this@GardaLioDialogFragment))
                infoButton.setOnClickListener(ConnectionHelpClickListener(0, this@GardaLioDialogFragment))
            }

            connectHrmLayout.rootLayout.setOnClickListener(DataScreenClickListener(0, this@GardaLioDialogFragment))
        }

        // Both observers use the view lifecycle and are removed when the view is destroyed.
        viewModel.locationPermissionRequiredState.observe(viewLifecycleOwner, ViewModelEventObserver(1, this))

        viewModel.connectResultOutput.observe(viewLifecycleOwner, ViewModelStateObserver(1, this))

        //Register for a confirmation dialog result
        registerForConfirmationCallback(
            destinationId = R.id.fragmentDialogGardaLio,
            key = "enable_location_services",
            onPositive = GardaLioInvokeLambda(this),
            onNegative = NoOpAction.INSTANCE
        )

        // lifecycleScope belongs to the fragment, not its view. launchWhenStarted suspends the
        // block whenever the fragment drops below STARTED and cancels it when the fragment is
        // destroyed.
        lifecycleScope.launchWhenStarted(LoadingAnimationCoroutine(this@GardaLioDialogFragment))
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
