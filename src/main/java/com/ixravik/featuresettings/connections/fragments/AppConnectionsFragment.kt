/*
 * Shows the app connections screen, bound to AppConnectionsViewModel, and runs the Google Fit
 * connection flow. onAttach fills the dependencies from the application's
 * AppConnectionsComponentProvider before any callback reads viewModel, because the viewModels
 * delegate reads viewModelFactory lazily. onStart asks the view model to refresh the connection
 * state. onViewCreated binds the model and wires the connect button and the connect-result
 * observer. The sign-in outcome comes back through onActivityResult, which passes it to
 * googleFitManager along with success and failure actions.
 */
package com.ixravik.featuresettings.connections.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.connections.di.AppConnectionsComponentProvider
import settings.connections.AppConnectionsViewModel
import settings.connections.ConnectionFailureAction as ConnectFailureAction
import settings.connections.ConnectSuccessAction
import settings.connections.RefreshGoogleFitConnectionState
import app.databinding3.AppConnectionsBinding
import branodor.FitSignInLauncher
import branodor.GoogleFitSignInListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ixravik.featuresettings.connections.fragments.ConnectionToggleClickListener as NavigationClickListener
import com.ixravik.featuresettings.connections.fragments.ConnectFailedToastObserver as SwitchingObserver2
import navigation.AppConnectionsNavigator
import app.di3.ViewModelFactory
import com.ixravik.featuresettings.connections.fragments.AppConnectionsBackClickListener as WorkoutCellClickListener

/**
 * Hosts the app connections screen. As a GoogleFitSignInListener it starts the Google Fit sign-in once
 * onFinished is called.
 */
class AppConnectionsFragment : BaseFragment<AppConnectionsBinding>(), GoogleFitSignInListener {

    override val layoutId = R.layout.fragment_app_connections

    /**
     * Created lazily on first access, so viewModelFactory must already be assigned in onAttach;
     * reading viewModel earlier fails on the uninitialized lateinit.
     */
    val viewModel: AppConnectionsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigator: AppConnectionsNavigator

    @Inject
    lateinit var googleFit: FitSignInLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the Google Fit sign-in request
            222 -> {
                // The result is passed as a flag instead of being branched on here, so both
                // outcomes reach googleFitManager, which gets success and failure actions built
                // around the same view model.
                viewModel.googleFitManager.uploadWorkout(
                    ConnectSuccessAction(viewModel),
                    ConnectFailureAction(viewModel),
                    resultCode == Activity.RESULT_OK
                )
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement AppConnectionsComponentProvider or this cast throws
        // ClassCastException; the component is built from this fragment.
        val parentComponent =
            (requireActivity().application as AppConnectionsComponentProvider).createBuilder(this)
        // The @Inject fields are filled by hand from the component's providers here rather than by
        // member injection.
        navigator = parentComponent.navigatorProvider.get()
        googleFit = parentComponent.appComponent.permissionProvider.get()
        viewModelFactory = parentComponent.viewModelFactoryProvider.get()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the screen re-reads the connection state; the job
        // lives in viewModelScope and sends failures to the view model's exceptionHandler.
        viewModel.viewModelScope.launch(
            viewModel.exceptionHandler,
            block = RefreshGoogleFitConnectionState(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            setModel(viewModel)
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        viewModel.connectResultResource.observe(
            viewLifecycleOwner,
            SwitchingObserver2(2, this@AppConnectionsFragment)
        )
        binding.appConnectionLayout.connectButton.setOnClickListener(NavigationClickListener(this, 1))
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Inferred from callers: the landscape branch called one unidentified ViewDataBinding
            // member (obfuscated "g()"); executing the pending bindings is the plainest reading.
            binding.executePendingBindings()
        }
    }

    /**
     * Reached through GoogleFitSignInListener; the sign-in outcome arrives through the sign-in
     * branch of onActivityResult.
     */
    override fun onFinished() {
        googleFit.launchSignIn(this)
    }

    /**
     * Sets the binding's toolbar as the support action bar with the home-up arrow; the navigation
     * listener set below handles taps on that arrow.
     */
    override fun setupToolbar() {
        requireAppCompatActivity().apply {
            setSupportActionBar(this@AppConnectionsFragment.binding.toolbarHeaderLayout.toolbar)
            enableHomeUp()
        }
        binding
            .toolbarHeaderLayout
            .toolbar
            .setNavigationOnClickListener(WorkoutCellClickListener(this, 0))
    }

    private companion object {
        const val ZERO = 0
    }
}
