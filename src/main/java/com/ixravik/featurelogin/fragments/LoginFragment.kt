/*
 * Shows the sign-in screen: onAttach builds a LoginComponent and wraps its activity and the
 * session navigator in a LoginDelegate, which serves as the navigator. onViewCreated hands the
 * view model and navigator to the binding, wires the submit button, description text and
 * forgot-password link, and observes the signed-in and sign-in-error states. If the view model
 * already reports being signed in, the main screen opens at once.
 */
package com.ixravik.featurelogin.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.SignInViewModel
import app.base.BaseFragment
import com.ixravik.featurelogin.fragments.LoginCreateAccountClickListener as DialogClickListener
import com.ixravik.featurelogin.fragments.LoginFormClickListener as FormClickListener
import app.di5.AppComponent.LoginComponent
import app.gardalio.SignInErrorObserver
import app.createaccount.binding.ResetPasswordBinding
import app.di3.ViewModelFactory
import app.login.LoginDelegate
import app.login.LoginView
import com.ixravik.featurelogin.fragments.SignedInObserver as EventObserver
import com.ixravik.ergdata.R
import com.ixravik.featurelogin.di.LoginComponentProvider

class LoginFragment : BaseFragment<ResetPasswordBinding>() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: LoginView
    override val layoutId = R.layout.fragment_login

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component: LoginComponent = (requireActivity().application as LoginComponentProvider).createLoginComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        // The navigator is built here rather than taken straight from the component. It combines
        // the component's activity with the session component's navigator.
        navigator = LoginDelegate(component.activity,component.sessionComponent.navigatorProvider.get())
    }

    val viewModel by viewModels<SignInViewModel> { viewModelFactory }

    companion object{
        const val defaultCode = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        binding.adapter = navigator
        binding.submitButton.setOnClickListener(FormClickListener(1,this))
        binding.descriptionText.setOnClickListener(DialogClickListener(1,this))
        // The forgotten-password link opens its screen (LoginView.onForgotPassword).
        view.findViewById<View>(R.id.loginForgotPasswordText)!!.setOnClickListener { navigator.onForgotPassword() }

        viewModel.isSignedInState.observe(viewLifecycleOwner, EventObserver(4,this))
        viewModel.signInErrorState.observe(viewLifecycleOwner, SignInErrorObserver(4,this))

        // Already signed in: go straight on to the main screen
        if(viewModel.isSignedIn.value == true)
            // Only a value of exactly true counts; a null value, before anything is set, leaves
            // the user on this screen.
            navigator.onOpenMain()

    }

}
