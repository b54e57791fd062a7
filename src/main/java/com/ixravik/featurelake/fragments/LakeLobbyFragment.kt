package com.ixravik.featurelake.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding.LakeLobbyBaseBinding
import app.di3.ViewModelFactory
import app.handlers.LakeLobbyRefreshAction
import app.handlers.LakeLobbyResetAction
import app.lake.navigation.LakeNavigator
import app.zenronor.LakeLobbyViewModel
import branodor.LakeComponentProvider
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R

/**
 * The lake lobby (nav_graph_lake, opened by LakeRootFragment when no lake config is passed): the
 * lake of the joined room, the participants the hub relays in its race updates, their count and
 * the count of their countries, and the join button that opens the race once a PM is connected.
 * The room's config and the user's external id come back from the connection screen as the
 * "request_lake_config" fragment result.
 */
class LakeLobbyFragment : BaseFragment<LakeLobbyBaseBinding>() {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: LakeNavigator
    override val layoutId: Int = R.layout.fragment_lake_lobby

    /**
     * Set by the join button before it opens the race, so the lobby does not go to the connection
     * screen when it shows again.
     */
    @JvmField
    var skipRefresh = false

    val viewModel: LakeLobbyViewModel by viewModels { viewModelFactory }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement LakeComponentProvider, or this cast throws
        // ClassCastException.
        val component = (requireActivity().application as LakeComponentProvider).createLakeComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.lakeNavigatorProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inferred from callers: the connection screen sets its result on its activity's fragment
        // manager (app.gardalio.ObserverDispatcher), so the lobby listens there.
        requireActivity().supportFragmentManager.setFragmentResultListener("request_lake_config", this, LakeLobbyConfigResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // The connection error dialog (LakeFragmentNavigator.showConnectionError): retry opens the
        // connection screen again, close leaves the lake screens.
        registerForConfirmationCallback(
            R.id.lakeLobbyFragment,
            "request_lake_connection_error",
            { LakeLobbyRefreshAction(this).invoke() },
            { LakeLobbyResetAction(this).invoke() }
        )
        viewModel.mutableRejoinState.observe(viewLifecycleOwner, LakeLobbyConfigObserver(this))
        viewModel.participants.observe(viewLifecycleOwner, LakeLobbyParticipantsObserver(this))
        viewModel.isConnected.observe(viewLifecycleOwner, LakeLobbyJoinObserver(DEFAULT_INDEX, this))
        viewModel.resource.observe(viewLifecycleOwner, LakeLobbyHubObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Inferred from callers: without a hub connection the lobby goes through the connection
        // screen (a fresh token); coming back from the race it does not.
        if (skipRefresh) {
            skipRefresh = false
        } else if (!viewModel.isHubConnectedUseCase.lakeHubRepository.isConnected()) {
            LakeLobbyRefreshAction(this).invoke()
        }
    }
}
