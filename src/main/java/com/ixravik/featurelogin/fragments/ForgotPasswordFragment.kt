/*
 * Shows the forgot-password screen: onAttach pulls a component from the application and takes its
 * view-model factory, and onViewCreated wires the binding, the toolbar and three buttons to
 * listener objects. Two confirmation callbacks are registered, one under a success key and one
 * under an error key, and the view model's resultState is observed for the life of the view.
 * onAttach must run before viewModel is first read, because the lazy viewModels factory reads the
 * lateinit viewModelFactory.
 */
package com.ixravik.featurelogin.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.account.ResetPasswordViewModel
import app.base.BaseFragment
import com.ixravik.featurelogin.fragments.ForgotPasswordCancelClickListener as ClickRouter
import com.ixravik.featurelogin.fragments.ForgotPasswordResultObserver as MultiCaseObserver
import app.di5.AppComponent.ActivityComponent as ForgotPasswordComponent
import app.createaccount.binding.ForgotPasswordBinding
import app.di3.ViewModelFactory
import app.listeners.EmptyAction
import com.ixravik.featurelogin.fragments.ForgotPasswordBackClickListener as FragmentClickListener
import com.ixravik.featurelogin.fragments.ForgotPasswordSubmitClickListener as ForgotPasswordAction
import app.listeners.ForgotPasswordAction as ResetPasswordSuccessAction
import com.ixravik.featurelogin.fragments.ForgotUsernameLinkClickListener as SettingsClickListener
import app.login.ForgotPasswordView
import app.login.ForgotUsernameFragmentDelegate
import app.navbar.NoOpAction
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.ergdata.R
import app.di3.PermissionChecker as ForgotPasswordComponentProvider

class ForgotPasswordFragment : BaseFragment<ForgotPasswordBinding>() {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var navigator: ForgotPasswordView
    override val layoutId: Int = R.layout.fragment_forgot_password

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement ForgotPasswordComponentProvider, or the cast throws
        // ClassCastException; check(this) returns the component that supplies the factory
        // provider.
        val component: ForgotPasswordComponent = (requireActivity().application as ForgotPasswordComponentProvider).check(this)
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = ForgotUsernameFragmentDelegate(this)
    }
    /**
     * Created lazily on first access and kept across configuration changes; a read before onAttach
     * throws UninitializedPropertyAccessException from viewModelFactory.
     */
    val viewModel: ResetPasswordViewModel by viewModels {
        viewModelFactory
    }

    companion object{
        const val defaultCode = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        binding.headerInclude.toolbar.setNavigationOnClickListener(FragmentClickListener(defaultCode,this))
        binding.submitButton.setOnClickListener(ForgotPasswordAction(this,defaultCode))
        binding.cancelButton.setOnClickListener(ClickRouter(1, this))
        binding.usernameButton.setOnClickListener(SettingsClickListener(defaultCode,this))


        registerForConfirmationCallback(R.id.forgotPasswordFragment, "reset_password_success",
            ResetPasswordSuccessAction(this),NoOpAction.INSTANCE)


        registerForConfirmationCallback(R.id.forgotPasswordFragment, "reset_password_error",
            EmptyAction.INSTANCE,NoOpAction.INSTANCE)
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // gets one fresh observer instead of adding another to the fragment's own lifecycle.
        viewModel.resultState.observe(viewLifecycleOwner, MultiCaseObserver(2,this))

    }
}
