/*
 * Shows the profile settings screen and handles a profile photo change that comes back from an
 * image picker. The view model is scoped to the nav_graph_profile_settings graph, so other
 * fragments that use that graph, such as the additional preferences fragment, share one
 * SettingsProfileViewModel instance. onAttach fills navigator and viewModelFactory from the
 * application's SettingsComponentProvider, and onDetach calls refresh on the same provider. Each
 * onResume runs a settings synchronization. onViewCreated wires click listeners, the error
 * confirmation callback and the auth-state and photo-URL observers.
 */
package com.ixravik.featuresettings.main.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.ixravik.featuresettings.main.fragments.ProfilePhotoClickListener as DialogClickListener
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.main.di.SettingsComponentProvider
import com.ixravik.featuresettings.main.fragments.ProfileImageObserver as ObserverSwitch
import app.databinding3.GaltaVanSettingsBinding2
import com.ixravik.featuresettings.main.fragments.AuthStateRefreshObserver as ObserverDispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navbar.NoOpAction
import settingsactions.NegativeViolationListener
import settingsactions.SettingsLongClickListener
import app.settings.SettingsView
import app.settings2.LoadingStateObserver
import app.settings2.SettingsProfileViewModel
import app.settings2.TrySynchronizeSettingsRun
import app.di3.ViewModelFactory

class SettingsFragment : BaseFragment<GaltaVanSettingsBinding2>() {

    override val layoutId: Int = R.layout.fragment_settings

    @Inject
    lateinit var navigator: SettingsView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the graph's back stack entry, so the graph must be on the back stack when this is
     * first read; viewModelFactory must be set in onAttach before that.
     */
    val viewModel: SettingsProfileViewModel by navGraphViewModels(R.id.nav_graph_profile_settings) {
        viewModelFactory
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatches on resultCode alone; requestCode is never checked, so any result delivered to
        // this fragment is treated as a photo pick.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing intent, Uri or path gives null here and leads to the toast branch
                // below.
                val file = data?.data?.path?.let { File(it) }
                if (file != null) {
                    // Saving runs in viewModelScope, and LoadingStateObserver reports progress
                    // back to the same view model.
                    viewModel.saveProfilePhotoUseCase.launch(
                        viewModel.viewModelScope,
                        file,
                        LoadingStateObserver(viewModel)
                    )
                } else {
                    Toast.makeText(requireContext(), "File is empty", Toast.LENGTH_LONG).show()
                }
            }
            // Image picker reported an error
            64 -> {
                // Falls back to a fixed message when the intent or its extra.error string is
                // absent.
                Toast.makeText(
                    requireContext(),
                    data?.getStringExtra("extra.error") ?: "Unknown Error!",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                // Any other result code, including RESULT_CANCELED, is reported as a cancellation.
                Toast.makeText(requireContext(), "Image change was cancelled", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to PresenterComponent throws if bind returns any other component type.
        val parentComponent =
            (requireActivity().application as SettingsComponentProvider)
                .bind(this) as app.di5.AppComponent.PresenterComponent
        navigator = parentComponent.settingsNavigatorProvider.get()
        viewModelFactory = parentComponent.viewModelFactoryProvider.get()
    }

    override fun onDetach() {
        (requireActivity().application as SettingsComponentProvider).refresh()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen synchronizes again; the job belongs
        // to the view model's scope, not to the fragment's lifecycle.
        viewModel.viewModelScope.launch { TrySynchronizeSettingsRun(viewModel).run() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            this.viewModel = this@SettingsFragment.viewModel
        }
        binding.metersCue.setOnClickListener(DialogClickListener(3, this))
        // Visible only in landscape; in portrait the cue is GONE and takes no layout space.
        binding.caloriesCue.visibility = getShowCalConstraintStyle()

        binding
            .workoutSummaryCue
            .setOnLongClickListener(SettingsLongClickListener(this))

        // Registers a confirmation callback keyed to the settingsFragment destination and the
        // settings_error key.
        registerForConfirmationCallback(R.id.settingsFragment, "settings_error", NegativeViolationListener, NoOpAction.INSTANCE)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the graph-scoped view model outlives it.
        viewModel.authState.observe(viewLifecycleOwner, ObserverDispatcher(4, this))
        viewModel.photoUrlLive.observe(viewLifecycleOwner, ObserverSwitch(4, this))
    }

    private fun getShowCalConstraintStyle(): Int =
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) View.VISIBLE else View.GONE

    private companion object {
        const val ZERO = 0
    }
}
