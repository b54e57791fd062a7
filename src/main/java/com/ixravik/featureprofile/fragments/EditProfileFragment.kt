/*
 * Lets the user edit their profile in a scrolling form bound to ProfileEditViewModel. onAttach
 * builds the component from the application, wraps its fragment in a WorkoutFragmentHost as the
 * navigator, and takes the ViewModelFactory that the lazy viewModel relies on. onViewCreated binds
 * the view model and attaches listeners to the toolbar action, footer and action buttons. It also
 * fills the country spinner and observes form validity, the loaded profile and the save result.
 * scrollToView animates the form to a given view.
 */
package com.ixravik.featureprofile.fragments

import app.navbar.NoOpAction
import app.binding2.BlackCountrySpinnerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import com.ixravik.featureprofile.fragments.EditProfileSaveClickListener as FragmentClickListener
import com.ixravik.featureprofile.fragments.EditProfileBackClickListener as ClickRouter
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import workout.fragmentnav.FragmentRouter as EditProfileComponentProvider
import app.di3.ViewModelFactory
import com.ixravik.featureprofile.fragments.EditProfileUpdateErrorObserver as ResultsGraphObserver
import com.ixravik.featureprofile.fragments.EditProfileFormErrorScrollObserver as UiStateObserver
import com.ixravik.featureprofile.fragments.EditProfileBirthDateClickListener as DatePickerOrHolderClickListener
import listeners.EditProfileDateSetListener
import listeners.EditProfileRefreshAction
import com.ixravik.featureprofile.fragments.EditProfileSubmitClickListener as SwitchClickListener
import app.editprofile.WorkoutDataBinding
import workout.fragment.FragmentHost
import workout.fragment.WorkoutFragmentHost
import app.profile.ProfileEditViewModel
import com.ixravik.featureprofile.fragments.EditProfileSaveResultObserver as ScreenObserver
import spinners.fixSpinnerPopup

class EditProfileFragment : BaseFragment<WorkoutDataBinding>() {

    private lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: FragmentHost

    val viewModel: ProfileEditViewModel by viewModels{viewModelFactory}

    override val layoutId: Int = R.layout.fragment_edit_profile

    val eventHandler = EditProfileDateSetListener(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Animates scrollView's scrollY from its current value to view.top. Because top is measured
     * from the view's own parent, the target lands on the view only when that parent is the scroll
     * content itself.
     */
    fun scrollToView(view: View) {
        ObjectAnimator.ofInt(
            this.binding.scrollView, "scrollY",
            view.top
        ).start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application doesn't implement the type imported here as
        // EditProfileComponentProvider.
        val component = (requireAppCompatActivity().application as EditProfileComponentProvider).createFragmentScreen(this)
        navigator = WorkoutFragmentHost(component.fragment)
        viewModelFactory = component.viewModelFactoryProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        // toolbarAction and actionButton are nullable bindings, so when the inflated layout lacks
        // them no listener is set and nothing fails.
        binding.editProfileToolbar.toolbarAction?.setOnClickListener(SwitchClickListener(0, binding))

        binding.footerRow.button.setOnClickListener(DatePickerOrHolderClickListener(0, binding, this))

        binding.actionButton?.setOnClickListener(FragmentClickListener(1, binding))

        binding.layoutCountryListEditProfile.spinnerCountryList.fixSpinnerPopup()
        binding.layoutCountryListEditProfile.spinnerCountryList.adapter = BlackCountrySpinnerAdapter(requireContext())

        // Hooks up the confirmation dialog keyed "edit_profile_error" on this destination: the
        // positive answer runs EditProfileRefreshAction, and the negative answer does nothing.
        registerForConfirmationCallback(
            R.id.editProfileFragment,
            "edit_profile_error", EditProfileRefreshAction(this),
            onNegative = NoOpAction.INSTANCE)

        // These observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed, and a recreated view doesn't collect duplicates.
        viewModel.formValidResource.observe(viewLifecycleOwner, UiStateObserver(4, this))

        viewModel.userProfileResourceLive.observe(viewLifecycleOwner, ResultsGraphObserver(3, this))

        viewModel.saveResourceLive.observe(viewLifecycleOwner, ScreenObserver(4, this))

    }

    override fun setupToolbar() {
        requireAppCompatActivity().setSupportActionBar(binding.editProfileToolbar.toolbar)
        requireAppCompatActivity().enableHomeUp()
        binding.editProfileToolbar.toolbar.setNavigationOnClickListener(ClickRouter(3, this))
    }

}
