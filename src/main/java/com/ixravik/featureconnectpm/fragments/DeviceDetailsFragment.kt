/*
 * Shows the details of one selected device in a dialog fragment. onAttach fills the three lateinit
 * dependencies from a component that the application resolves for this fragment. The lazily built
 * viewModel reads viewModelFactory, so it must not be touched before onAttach has run.
 * onViewCreated then binds the view model to the layout, wires the toolbar and both buttons to
 * listener objects that keep a reference to this fragment, and observes three LiveData outputs.
 * Last, it registers the "add_to_saved" confirmation callback and launches initNavigation.
 */
package com.ixravik.featureconnectpm.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixravik.featureconnectpm.fragments.DeviceDetailsUpdateClickListener as ClickHandler
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import app.navigation2.BottomSheetProvider as DeviceDetailsComponentProvider
import app.connect.DeviceDetailsBindingBase
import app.dialogs.BaseBindingDialogFragment
import com.ixravik.featureconnectpm.fragments.DeviceDetailsDisconnectClickListener as FragmentClickListener
import kotlinx.coroutines.launch
import com.ixravik.featureconnectpm.fragments.DeviceDetailsCloseClickListener as ClickRouter
import app.clicklisteners2.DeviceDetailsKeyListener
import app.clicklisteners2.DeviceDetailsRefreshAction
import app.clicklisteners2.DeviceDetailsReemitAction
import com.ixravik.featureconnectpm.fragments.DeviceDetailsDeviceLostObserver as FragmentDataObserver
import app.clicklisteners2.initNavigation
import com.ixravik.featureconnectpm.fragments.DeviceDetailsTitleObserver as MultiCaseObserver
import com.ixravik.featureconnectpm.fragments.DeviceDetailsReplaceObserver as ViewUpdateObserver
import app.main.MainNavigator
import app.presenters.DeviceDetailsView
import app.gardalio.DeviceDetailsViewModel

class DeviceDetailsFragment : BaseBindingDialogFragment<DeviceDetailsBindingBase>() {
    /**
     * Permanence Block
     */
    companion object {
        /**
         * Passed as the first argument to the toolbar listener and the three observers, while both
         * button listeners are given the literal 1 instead.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Initialization Block
     */
    // Standard Overrides
    override fun getLayoutId(): Int = R.layout.fragment_device_details

    /**
     * DialogFragment uses this style when it builds the dialog, so the window takes its animations
     * from it.
     */
    override fun getTheme(): Int = R.style.AppTheme_SideDialogAnimation

    // region Dependency Injection
    // Dependency Injection
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach from deviceDetailsViewProvider, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: DeviceDetailsView

    /**
     * Assigned in onAttach from the component's navigationProvider, under the same lateinit rule
     * as navigator.
     */
    lateinit var mainNavigator: MainNavigator
    // endregion

    val viewModel by viewModels<DeviceDetailsViewModel> { viewModelFactory }

    /**
     * Initialization Block
     */
    // Standard Overrides
    override fun onAttach(context: Context) {
        // The superclass runs first, so the fragment is attached and requireActivity() can succeed
        // in the lines below.
        super.onAttach(context)

        ((requireActivity().application as DeviceDetailsComponentProvider).resolveBottomSheet(this)).apply {
            // This must be set before viewModel is first read in onViewCreated, because the
            // viewModels factory lambda reads this field when the view model is created.
            this@DeviceDetailsFragment.viewModelFactory = this.viewModelFactoryProvider.get()
            this@DeviceDetailsFragment.navigator = this.deviceDetailsViewProvider.get()
            this@DeviceDetailsFragment.mainNavigator = this.navigationProvider.mainNavigatorProvider.get()
        }
    }

    /**
     * The superclass builds the dialog, and this override adds only a key listener to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog  =
        super.onCreateDialog(savedInstanceState).apply {
            // The listener gets this fragment, so key events on the dialog window reach fragment
            // code.
            setOnKeyListener(DeviceDetailsKeyListener(this@DeviceDetailsFragment))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding Initialization
        getBinding().setViewModel(viewModel)
        // The toolbar's navigation icon click goes to a listener built with INITIAL_INDEX and this
        // fragment.
        getBinding().headerWidget.toolbar.setNavigationOnClickListener(ClickRouter(INITIAL_INDEX,
            this@DeviceDetailsFragment))
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not doubled when onViewCreated runs again.
        viewModel.selectedDeviceOutput.observe(viewLifecycleOwner,FragmentDataObserver(INITIAL_INDEX,
            this@DeviceDetailsFragment))
        viewModel.selectedDeviceName.observe(viewLifecycleOwner, MultiCaseObserver(INITIAL_INDEX,
            this@DeviceDetailsFragment))
        viewModel.savedDeviceResultOutput.observe(viewLifecycleOwner, ViewUpdateObserver(INITIAL_INDEX,
            this@DeviceDetailsFragment))

        // The disconnect button and the update widget button each get their own listener.
        getBinding().disconnectButton.setOnClickListener(FragmentClickListener(1,
            this@DeviceDetailsFragment))
        getBinding().updateWidget.button
            .setOnClickListener(ClickHandler(1, this@DeviceDetailsFragment))

        // The refresh and reemit actions are registered under the dialog id and the "add_to_saved"
        // key, and both keep a reference to this fragment.
        registerForConfirmationCallback(R.id.fragmentDialogDeviceDetails, "add_to_saved",
            DeviceDetailsRefreshAction(this@DeviceDetailsFragment),
            DeviceDetailsReemitAction(this@DeviceDetailsFragment)
        )

        // lifecycleScope follows the fragment's own lifecycle, not the view's, so this coroutine
        // is cancelled only when the fragment is destroyed.
        lifecycleScope.launch { initNavigation() }
    }
}
