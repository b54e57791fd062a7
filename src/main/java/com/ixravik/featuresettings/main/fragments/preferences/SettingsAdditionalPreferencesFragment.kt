/*
 * Shows the additional settings rows and reacts to the log-out status. It binds a fragment-scoped
 * LogOutViewModel, the SettingsProfileViewModel shared through the nav_graph_profile_settings
 * graph, and the navigator as the binding's presenter.
 */
package com.ixravik.featuresettings.main.fragments.preferences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.base.BaseFragment
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.main.di.SettingsComponentProvider
import app.databinding3.SettingsRowBaseBinding
import javax.inject.Inject
import com.ixravik.featuresettings.main.fragments.preferences.LogOutBackObserver as WorkoutObserver
import app.settings.SettingsNavigator
import app.settings2.LogOutViewModel
import app.settings2.SettingsProfileViewModel
import app.di3.ViewModelFactory

class SettingsAdditionalPreferencesFragment : BaseFragment<SettingsRowBaseBinding>() {

    override val layoutId: Int = R.layout.layout_additional_settings

    /**
     * Scoped to this fragment alone, so its log-out state is dropped with the fragment, unlike
     * settingsViewModel.
     */
    private val additionalViewModel: LogOutViewModel by viewModels { viewModelFactory }

    private val settingsViewModel: SettingsProfileViewModel by navGraphViewModels(R.id.nav_graph_profile_settings) {
        viewModelFactory
    }

    @Inject
    lateinit var navigator: SettingsNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Binds to the parent fragment rather than to this one, so this fragment must be hosted as
        // a child; requireParentFragment throws otherwise.
        val parentComponent =
            (requireActivity().application as SettingsComponentProvider)
                .bind(requireParentFragment()) as app.di5.AppComponent.PresenterComponent
        navigator = parentComponent.additionalSettingsNavigatorProvider.get()
        viewModelFactory = parentComponent.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setItem(additionalViewModel)
        binding.setViewModel(settingsViewModel)
        binding.setPresenter(navigator)

        // Observation ends with the view lifecycle, so no status updates arrive after the view is
        // destroyed.
        additionalViewModel.logOutStatus.observe(viewLifecycleOwner, WorkoutObserver(4, this))
    }

    private companion object {
        const val ZERO = 0
    }
}
