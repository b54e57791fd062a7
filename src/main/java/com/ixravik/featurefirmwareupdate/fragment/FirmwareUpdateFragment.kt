/*
 * Hosts the firmware update screen, using a view model and navigation dependencies built from the
 * application's component. onAttach must run first: it fills the factory that the lazy viewModel
 * delegate reads. onCreateView fills the Compose view with the update screen for that view model.
 * onViewCreated binds the layout and starts two navigation coroutines, which stop when the
 * fragment's lifecycle ends.
 */
package com.ixravik.featurefirmwareupdate.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.ixravik.ergdata.R
import com.ixravik.featurefirmwareupdate.di.FirmwareUpdateComponentProvider
import app.ui.bindings.ToolbarHeaderBindingBase
import firmwareupdate.viewmodel.FirmwareUpdateViewModel
import app.di3.ViewModelFactory
import kotlinx.coroutines.launch
import app.dialogs.InfoDialogClickListener
import app.firmware2.InitNavigationCoroutine
import app.firmware2.LearnMoreNavigationCoroutine
import ui.navigation2.FirmwareNavigator
import ui.navigation2.FirmwareNavigatorImpl
import ui.showUpdateScreen

class FirmwareUpdateFragment :
    BaseFragment<ToolbarHeaderBindingBase>() {

    /**
     * Lateinit, so reading viewModel before onAttach has run throws, because the viewModels
     * delegate asks this factory on first access.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onAttach from the provider's activity scope and main navigator; no code in this
     * file reads it.
     */
    lateinit var controller: FirmwareNavigator

    override val layoutResId = R.layout.fragment_firmware_update
    private val viewModel: FirmwareUpdateViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the Application to implement FirmwareUpdateComponentProvider, or
        // attaching fails with ClassCastException.
        val provider = (requireActivity().application as FirmwareUpdateComponentProvider).createMainScreen(this)
        viewModelFactory = provider.viewModelFactoryProvider.get()
        controller = FirmwareNavigatorImpl(
            provider.activityScope,
            provider.navigatorComponent.mainNavigator.get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates layoutResId and sets binding, so binding is usable only after
        // this line.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // goes away with the fragment's view and is not kept after it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                showUpdateScreen(viewModel)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.bindAll(viewModel)
        // The two navigation coroutines are launched separately so they run side by side, and
        // neither waits for the other to finish.
        lifecycleScope.launch {
            app.firmware2.InitNavigationCoroutine(this@FirmwareUpdateFragment)
        }
        lifecycleScope.launch {
            app.firmware2.LearnMoreNavigationCoroutine(this@FirmwareUpdateFragment)
        }
    }

    override fun setupToolbar() {
        binding.header.toolbar.setNavigationOnClickListener(InfoDialogClickListener(this))
    }
}
