/*
 * Shows the forgot-username screen: onAttach gets a ForgotUsernameComponent from the application
 * and takes both the view-model factory and the navigator from it. onViewCreated binds the view
 * model, wires the toolbar, submit and cancel listeners, and attaches a whitespace-trimming
 * TextWatcher to the email field. It then registers success and error confirmation callbacks and
 * observes resultState. The watcher is a fragment field, so it is attached in onViewCreated and
 * detached in onDestroyView for each view instance.
 */
package com.ixravik.featurelogin.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.account.SendUsernameViewModel
import app.base.BaseFragment
import com.ixravik.featurelogin.fragments.ForgotUsernameSubmitClickListener as ActionClickListener
import com.ixravik.featurelogin.fragments.ForgotUsernameBackClickListener as ScreenClickListener
import com.ixravik.featurelogin.fragments.ForgotUsernameResultObserver as DispatchingObserver
import app.di5.AppComponent.ForgotUsernameComponent
import app.createaccount.binding.ForgotUsernameBinding
import app.di3.ViewModelFactory
import app.listeners.ForgotUsernameAction
import com.ixravik.featurelogin.fragments.ForgotUsernameCancelClickListener as NavigationClickListener
import app.listeners.SendUsernameErrorAction
import app.login.ForgotUsernameView
import app.navbar.NoOpAction
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import com.ixravik.featurelogin.di.ForgotUsernameComponentProvider

class ForgotUsernameFragment : BaseFragment<ForgotUsernameBinding>() {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: ForgotUsernameView
    override val layoutId: Int = R.layout.fragment_forgot_username

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the application implements
        // ForgotUsernameComponentProvider.
        val component: ForgotUsernameComponent = (requireActivity().application as ForgotUsernameComponentProvider).createForgotUsernameComponent(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = component.navigatorProvider.get()
    }
    /**
     * The factory lambda runs only on first access, and that access must follow onAttach because
     * viewModelFactory is lateinit.
     */
    val viewModel : SendUsernameViewModel by viewModels {
        viewModelFactory
    }

    companion object{
        const val defaultCode = 0
    }
    // Strips leading and trailing whitespace from the typed text
    private val usernameWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            val email = editable?.toString()?.trim() ?: return
            if (email != editable.toString()) {
                binding.emailInput.editText.setText(email)
                // Puts the cursor after the last character so typing continues at the end of the
                // trimmed text.
                binding.emailInput.editText.setSelection(email.length)
            }
        }
    }
    override fun onDestroyView() {
        // The watcher object outlives the view, so it is detached here; the next view gets it
        // attached again in onViewCreated.
        binding.emailInput.editText.removeTextChangedListener(usernameWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.headerInclude.toolbar.setNavigationOnClickListener(ScreenClickListener(1,this))
        binding.submitButton.setOnClickListener(ActionClickListener(1,this))
        binding.cancelButton.setOnClickListener(NavigationClickListener(this,defaultCode))
        binding.emailInput.editText.addTextChangedListener(usernameWatcher)



        registerForConfirmationCallback(
            R.id.forgotUsernameFragment,
            "send_username_success_request",
            ForgotUsernameAction(this),
            NoOpAction.INSTANCE
        )
        registerForConfirmationCallback(
            R.id.forgotUsernameFragment,
            "send_username_error_request",
            SendUsernameErrorAction,
            NoOpAction.INSTANCE
        )

        viewModel.resultState.observe(viewLifecycleOwner, DispatchingObserver(2,this))

    }

}
