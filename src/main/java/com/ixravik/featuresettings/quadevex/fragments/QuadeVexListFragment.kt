package com.ixravik.featuresettings.quadevex.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.ixravik.featuresettings.quadevex.fragments.QuadeVexBackClickListener as ViewClickListener
import app.databinding3.AppListBinding
import app.di3.ViewModelFactory
import app.opensource.OpensourceLibraryAdapter
import navigation2.SettingsNavigator
import navigation2.SettingsNavigatorImpl
import com.ixravik.domain.models.OpensourceLibrary
import com.ixravik.ergdata.R
import com.ixravik.featuresettings.main.di.SettingsComponentProvider
import quadevex.OpensourceLibrariesViewModel

/**
 * The open-source libraries screen of the settings graph: lists the libraries the view model loads
 * from the bundled raw JSON. The toolbar's back button goes back through the settings navigator, on
 * the screen's own nav controller (the profile tab's), to the settings list.
 */
class QuadeVexListFragment : BaseFragment<AppListBinding>() {

    override val layoutId: Int = R.layout.fragment_opensource_libs_list

    lateinit var navigator: SettingsNavigator

    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OpensourceLibrariesViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as SettingsComponentProvider).bind(this) as app.di5.AppComponent.PresenterComponent
        navigator = SettingsNavigatorImpl(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OpensourceLibraryAdapter()
        binding.list.adapter = adapter
        binding.contentLayout.toolbar.setNavigationOnClickListener(ViewClickListener(1, this))
        viewModel.mutableLibraries.observe(viewLifecycleOwner) { libraries: List<OpensourceLibrary> ->
            adapter.submitList(libraries)
        }
    }
}
