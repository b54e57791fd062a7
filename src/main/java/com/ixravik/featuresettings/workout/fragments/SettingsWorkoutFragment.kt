package com.ixravik.featuresettings.workout.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.databinding3.SettingsBinding
import app.di3.ViewModelFactory
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.workout.di.SettingsWorkoutComponentProvider
import navigation2.SettingsNavigator
import settings2.SettingsState

/**
 * The workout settings screen (nav_graph_profile_settings' settingsWorkoutFragment): the
 * fragment_settings_workout binding over SettingsState, whose own click callbacks switch the unit
 * system, with the toolbar going back.
 * Written from its callers, as no file of this class was left: the nav graph creates it, the
 * merged listeners read DEFAULT_VALUE, initTrigger and workoutSettings (SettingsWorkoutBackClickListener
 * holds the toolbar's case). Inferred from callers: the row-toggle click cases of the merged
 * listeners (workout.click.ClickHandler 0, listeners2.ScreenClickListener 2 and
 * listeners2.ActionClickListener 2) name SettingsState members that exist nowhere, and the two
 * spinners' entries are not known, so neither is set up here.
 */
class SettingsWorkoutFragment : BaseFragment<SettingsBinding>() {

    override val layoutId: Int = R.layout.fragment_settings_workout

    lateinit var workoutSettings: SettingsNavigator

    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: SettingsState by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement SettingsWorkoutComponentProvider.
        val component = (requireActivity().application as SettingsWorkoutComponentProvider).settingsWorkout(this)
        workoutSettings = component.navigatorProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setSettingsState(viewModel)
    }

    override fun setupToolbar() {
        requireAppCompatActivity().setSupportActionBar(binding.mFooter.toolbar)
        requireAppCompatActivity().enableHomeUp()
        binding.mFooter.toolbar.setNavigationOnClickListener(SettingsWorkoutBackClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val initTrigger = 0
    }
}
