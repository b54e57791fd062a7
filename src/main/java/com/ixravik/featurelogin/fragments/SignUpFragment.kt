/*
 * Shows the sign-up form: onAttach builds a SignUpComponent and wraps its activity and session
 * navigator in a RegistrationDelegate. onViewCreated binds the view model, reads a flag from the
 * arguments and attaches listeners to the toolbar, a field, the button and the titles. It also
 * fills the country spinner and observes both form validity and the sign-up result. scrollToView
 * animates the scroll view to a given child. A trimming TextWatcher on the username field is added
 * in onViewCreated and removed in onDestroyView, because the watcher outlives each view.
 */
package com.ixravik.featurelogin.fragments

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.account.SignUpViewModel
import app.base.BaseFragment
import app.binding2.CountrySpinnerAdapter
import com.ixravik.featurelogin.fragments.SignUpSubmitClickListener as FormSubmitClickListener
import app.di5.AppComponent.SignUpComponent
import com.ixravik.featurelogin.fragments.SignUpResultObserver as ObserverSwitch
import app.createaccount.binding.LoginFragmentBinding
import app.di3.ViewModelFactory
import com.ixravik.featurelogin.fragments.SignUpFormErrorScrollObserver as ObserverDispatcher
import app.listeners.DatePickerClickListener
import com.ixravik.featurelogin.fragments.SignUpPrivacyPolicyClickListener as PrivacyPolicyClickListener
import app.listeners.SignUpDateListener
import com.ixravik.featurelogin.fragments.SignUpTermsClickListener as TermsClickListener
import app.login.RegistrationDelegate
import app.login.SignUpView
import com.ixravik.featurelogin.fragments.SignUpBackClickListener as DeviceActionClickListener
import com.ixravik.ergdata.R
import com.ixravik.featurelogin.di.SignUpComponentProvider

class SignUpFragment : BaseFragment<LoginFragmentBinding>() {

    lateinit var viewModelFactory: ViewModelFactory
    override val layoutId: Int = R.layout.fragment_sign_up
    lateinit var navigator: SignUpView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component: SignUpComponent = (requireActivity().application as SignUpComponentProvider).createSignUpComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = RegistrationDelegate(component.activity, component.sessionComponent.navigatorProvider.get())
    }
    val viewModel : SignUpViewModel by viewModels {
        viewModelFactory
    }

    companion object{
        const val defaultCode = 0
    }

    /**
     * Animates binding.scrollView's scrollY from its current value to view.top, which is measured
     * from the view's own parent. For a view 480 px below its parent's top, the scroll ends at
     * 480.
     */
    fun scrollToView(view: View) {
        ObjectAnimator.ofInt(binding.scrollView,
            "scrollY", view.top).start()
    }

    val signUpHelper = SignUpDateListener(this)

    // Strips leading and trailing whitespace from the typed username
    private val usernameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            val username = editable?.toString()?.trim() ?: return
            // A null editable returns early. Otherwise the text is rewritten only when trimming
            // changed it, so the afterTextChanged call caused by setText finds nothing left to
            // trim and stops.
            if (username != editable.toString()) {
                binding.userNameEditText.inputLayout.editText.setText(username)
                binding.userNameEditText.inputLayout.editText.setSelection(username.length)
            }
        }
    }

    override fun onDestroyView() {
        binding.userNameEditText.inputLayout.editText.removeTextChangedListener(usernameWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        // Missing arguments give true, but a Bundle present without the "withBackButton" key gives
        // false, since Bundle.getBoolean defaults to false.
        val rememberMePreference : Boolean = arguments?.getBoolean("withBackButton") ?: true

        binding.rememberMe = rememberMePreference

        binding.loginCallbacks.toolbar.setNavigationOnClickListener(DeviceActionClickListener(2,this))
        binding.userNameInputLayout.inputLayout.editText.setOnClickListener(DatePickerClickListener(binding, this))
        binding.signInButton.setOnClickListener(FormSubmitClickListener(1,binding))
        binding.signInTitle.setOnClickListener(TermsClickListener(defaultCode,this))
        binding.welcomeTitle.setOnClickListener(PrivacyPolicyClickListener(defaultCode, this))

        // A new adapter is built for each view from the fragment's current context.
        binding.loginBindingHolder.spinner.adapter = CountrySpinnerAdapter(requireContext())

        // Both observers use viewLifecycleOwner, so they detach when this view is destroyed and
        // are registered afresh for a new view.
        viewModel.formValidState.observe(viewLifecycleOwner, ObserverDispatcher(3,this))
        viewModel.signUpResultState.observe(viewLifecycleOwner, ObserverSwitch(3,this))
        binding.userNameEditText.inputLayout.editText.addTextChangedListener(usernameWatcher)

    }

}
