/*
 * Drives an audio guidance settings screen bound to GaltaVanViewModel. onAttach fetches a
 * SettingsNavigator and the ViewModelFactory that the lazy viewModel needs, so both must be in
 * place before onViewCreated. There, the binding gets the view model and a spinner is filled with
 * one labelled entry per duration option. Each settings row and the switch also get their own
 * click listener, and three LiveData values are observed for the view's lifetime. setupToolbar
 * installs the header toolbar as the action bar, with an up button and its own navigation
 * listener.
 */
package com.ixravik.featuresettings.galtavan.fragments

import app.binding2.StringValueSpinnerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.galtavan.GaltaVanViewModel
import app.base.BaseFragment
import com.ixravik.featuresettings.galtavan.fragments.CountdownClickListener as ConnectionHelpClickListener
import com.ixravik.featuresettings.galtavan.fragments.GaltaVanEnableClickListener as DataScreenClickListener
import com.ixravik.featuresettings.galtavan.fragments.SplitAlertsClickListener as MultiActionClickListener
import com.ixravik.featuresettings.galtavan.fragments.GaltaVanIntervalObserver as MultiCaseObserver
import com.ixravik.featuresettings.galtavan.fragments.WorkoutSummaryClickListener as ClickHandler
import com.ixravik.domain.models.StringValue
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.galtavan.di.SettingsGaltaVanComponentProvider
import app.di3.ViewModelFactory
import com.ixravik.featuresettings.galtavan.fragments.ChimeClickListener as FragmentClickListener
import com.ixravik.featuresettings.galtavan.fragments.HapticsClickListener as InfoDialogClickListener
import com.ixravik.featuresettings.galtavan.fragments.MusicDuckingClickListener as SelectionDialogClickListener
import com.ixravik.featuresettings.galtavan.fragments.AnnouncementsClickListener as SelectionDialogConfirmListener
import com.ixravik.featuresettings.galtavan.fragments.VoiceCoachingClickListener as WorkoutClickListener
import com.ixravik.featuresettings.galtavan.fragments.GaltaVanBackClickListener as SwitchClickListener
import com.ixravik.featuresettings.galtavan.fragments.VoiceSpeedObserver as ViewModelEventObserver
import com.ixravik.featuresettings.galtavan.fragments.VoiceVolumeObserver as ViewModelStateObserver
import app.databinding3.OpensourceLibrariesBaseBinding
import settingsnavigation.SettingsNavigator
import app.lanrirex.VoiceInterval

class SettingsGaltaVanFragment : BaseFragment<OpensourceLibrariesBaseBinding>() {

    private lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: SettingsNavigator

    val viewModel: GaltaVanViewModel by viewModels{viewModelFactory}

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int = R.layout.fragment_settings_audio_guidance

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application doesn't implement
        // SettingsGaltaVanComponentProvider. Both providers must be read before viewModel is
        // first used.
        val component = (requireActivity().application as SettingsGaltaVanComponentProvider).galtaVan(this)
        navigator = component.navigatorProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding.viewModel = viewModel

    // context is non-null while the fragment is attached. If it were null, only the spinner setup
    // would be skipped, and the listeners below would still be set.
    context?.let {

        // One spinner row per voice interval.
        val entries = viewModel.durationOptions.map { interval ->
            VoiceInterval(
                interval,
                it.getString(R.string.settings_audio_guidance_voice_interval_row, interval.toString()))
        }.toTypedArray()

        // The cast succeeds at runtime only if VoiceInterval is a StringValue, because JVM arrays
        // are covariant. Spinner positions keep the order of durationOptions: an option list of
        // 15, 30, 60 gives positions 0, 1, 2, with labels built from "15", "30" and "60".
        binding.themeSpinner.adapter = StringValueSpinnerAdapter(
            it, entries as Array<StringValue>)
    }

    // The view lifecycle isn't started yet here, so this observer and the two later ones get their
    // current values only once the view reaches STARTED. By then every listener and the adapter
    // are already set.
    viewModel.intervalSeconds.observe(viewLifecycleOwner, MultiCaseObserver(4, this))
    binding.emptyStateView.switchView.setOnClickListener(DataScreenClickListener(3, this))
    binding.licenceFooterView.root.setOnClickListener(WorkoutClickListener(2, this))
    binding.licenceActionView.root.setOnClickListener(MultiActionClickListener(3, this))
    binding.licenceNameView.root.setOnClickListener(ConnectionHelpClickListener(2, this))
    binding.licenceTitleView.root.setOnClickListener(InfoDialogClickListener(3, this))
    binding.licenceHeaderView.root.setOnClickListener(SelectionDialogClickListener(2, this))
    binding.licenceLinkView.root.setOnClickListener(SelectionDialogConfirmListener(1, this))
    binding.licenceBodyView.root.setOnClickListener(FragmentClickListener(2, this))
    binding.licenceIconView.root.setOnClickListener(ClickHandler(2, this))
    viewModel.durationIndex.observe(viewLifecycleOwner, ViewModelEventObserver(4, this))
    viewModel.volumeLevel.observe(viewLifecycleOwner, ViewModelStateObserver(4, this))

    }

    override fun setupToolbar() {
        requireAppCompatActivity().setSupportActionBar(binding.toolbarHeader.toolbar)
        requireAppCompatActivity().enableHomeUp()
        // Taps on the toolbar's navigation button go to this listener rather than through the
        // activity's options menu.
        binding.toolbarHeader.toolbar.setNavigationOnClickListener(SwitchClickListener(1, this))
    }


}
