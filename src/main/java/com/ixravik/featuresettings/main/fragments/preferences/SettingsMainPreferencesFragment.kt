package com.ixravik.featuresettings.main.fragments.preferences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.di3.ViewModelFactory
import app.settings.SettingsView
import app.settings2.SettingsProfileViewModel
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.main.di.SettingsComponentProvider

/**
 * The main settings list, hosted by SettingsFragment (navContainerSettingsMainPreferences). A row
 * click hands its key to SettingsFragment's SettingsView, which routes it; while the user is not
 * signed in, MainPreferencesAuthObserver disables the rows that need an account.
 * Written from its callers (MainPreferencesAuthObserver, SettingsPresenter.onPreferenceClicked);
 * the rows are the keys SettingsPresenter routes.
 */
class SettingsMainPreferencesFragment : PreferenceFragmentCompat() {

    lateinit var navigator: SettingsView

    lateinit var viewModelFactory: ViewModelFactory

    /** The parent SettingsFragment's instance, shared through the nav graph. */
    private val settingsViewModel: SettingsProfileViewModel by navGraphViewModels(R.id.nav_graph_profile_settings) {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to the parent fragment, as SettingsAdditionalPreferencesFragment is.
        val parentComponent =
            (requireActivity().application as SettingsComponentProvider)
                .bind(requireParentFragment()) as app.di5.AppComponent.PresenterComponent
        navigator = parentComponent.settingsNavigatorProvider.get()
        viewModelFactory = parentComponent.viewModelFactoryProvider.get()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_main_preferences, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsViewModel.authState.observe(viewLifecycleOwner, MainPreferencesAuthObserver(5, this))
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        navigator.onPreferenceClicked(preference.key)
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
