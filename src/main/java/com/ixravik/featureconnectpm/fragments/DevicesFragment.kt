/*
 * Lists the devices in a RecyclerView and runs a device scan while the screen is visible. onAttach
 * takes a ViewModel factory and a navigator from a component that the application creates for the
 * parent fragment. Both view models are scoped to the nav_graph_connect_pm back stack entry, so
 * other destinations in that graph share the same instances. The scan starts in onStart and stops
 * in onStop, each only when readyState is true. The adapter lives as long as the fragment and is
 * set on each new RecyclerView, then taken off in onDestroyView.
 */
package com.ixravik.featureconnectpm.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.galvifen.DevicesAdapter
import app.base.BaseFragment
import com.ixravik.ergdata.R
import app.navigation2.ForgotNavigator as GardaLioComponentProvider
import app.connect.RecyclerViewBindingBase
import app.di5.AppComponent
import com.ixravik.featureconnectpm.fragments.ScanStateObserver as CaseObserver
import com.ixravik.featureconnectpm.fragments.DevicesStateObserver as DispatchingObserver
import com.ixravik.featureconnectpm.fragments.DevicesListObserver as FragmentResultObserver
import app.presenters.GardaLioView
import app.gardalio.GardaLioViewModel as ConnectPmViewModel
import app.gardalio.SolriToConnectivityViewModel

class DevicesFragment : BaseFragment<RecyclerViewBindingBase>() {
    /**
     * Permanence Block
     */
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Initialization Block
     */
    // Standard Overrides
    override val layoutId: Int = R.layout.fragment_devices

    // region Dependency Injection
    // Dependency Injection
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The adapter reads this when it is first built, so the adapter's lazy value must not be read
     * before onAttach.
     */
    lateinit var navigator: GardaLioView
    // endregion

    // region View Model
    // View Model
    val connectivityViewModel
            by navGraphViewModels<SolriToConnectivityViewModel>(R.id.nav_graph_connect_pm)
            { viewModelFactory }

    /**
     * Its readyState decides whether onStart and onStop touch the scan at all.
     */
    val gardaLioViewModel
            by navGraphViewModels<ConnectPmViewModel>(R.id.nav_graph_connect_pm)
            { viewModelFactory }
    // endregion

    // region Lazy objects
    // Lazy objects
    @JvmField val adapter = lazy { DevicesAdapter(DeviceClickHandler(this@DevicesFragment), navigator) }
    // endregion

    /**
     * Initialization Block
     */
    // Standard Overrides
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireParentFragment throws if this fragment is not nested, and the cast throws if the
        // application does not implement the provider.
        val component = (requireActivity().application as GardaLioComponentProvider)
            .createNavigator(requireParentFragment())

        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.navigatorProvider.get()
    }

    override fun onDestroyView() {
        // Detaching the adapter releases the old RecyclerView from it, so the same adapter can be
        // set on the view created next.
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // The comparison with true treats a null value, when readyState has no value yet, as not
        // ready, so no scan starts.
        if (gardaLioViewModel.readyState.value == true) {
            gardaLioViewModel.startScan()
        }
    }

    override fun onStop() {
        super.onStop()

        // If readyState became false between onStart and onStop, stopScan is skipped here.
        if (gardaLioViewModel.readyState.value == true) {
            gardaLioViewModel.stopScan()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout binds to connectivityViewModel, while scanning and readyState come from
        // gardaLioViewModel.
        binding.viewModel = connectivityViewModel
        binding.recyclerView.apply {
            // Setting the animator to null turns off item change animations, so updates are drawn
            // in place.
            itemAnimator = null
            // The first read of .value builds the adapter, and that build needs navigator from
            // onAttach.
            adapter = this@DevicesFragment.adapter.value
        }

        // The three observers watch two view models and are all tied to the view lifecycle.
        connectivityViewModel.devices.observe(viewLifecycleOwner,FragmentResultObserver(INITIAL_INDEX, this))
        gardaLioViewModel.readyState.observe(viewLifecycleOwner, CaseObserver(INITIAL_INDEX, this))

        gardaLioViewModel.allDevicesOutput.observe(viewLifecycleOwner,
            DispatchingObserver(INITIAL_INDEX, this))
    }
}
