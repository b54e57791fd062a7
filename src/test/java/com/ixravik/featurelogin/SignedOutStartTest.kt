package com.ixravik.featurelogin

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ble.PmOnShadows
import app.ble.PmOnShadows.current
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.createaccount.binding.ForgotPasswordBinding
import app.createaccount.binding.ForgotUsernameBinding
import app.createaccount.binding.LoginFragmentBinding
import app.createaccount.binding.ResetPasswordBinding
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.onboarding.binding.ButtonPairBaseBinding
import com.ixravik.core.dialogs.InfoDialogFragment
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featurelogin.fragments.ForgotPasswordFragment
import com.ixravik.featurelogin.fragments.ForgotUsernameFragment
import com.ixravik.featurelogin.fragments.LoginFragment
import com.ixravik.featurelogin.fragments.SignUpFragment
import com.ixravik.featureonboarding.OnboardingStartFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.webservice.ErgDataWebService

// A new user's signed-out start, from the launcher by taps and typing against the web-service
// stand-in: the onboarding start screen leads to login, where the empty and wrong sign-ins, the
// forgotten password and username, and the sign-in itself are done; the create-account link makes an
// account; "continue without login" opens the main tabs and the next start goes straight to them.
@RunWith(HostRunner::class)
class SignedOutStartTest {

    /**
     * Shared by every test of the class; lateinit, so a read before startServer has run throws
     * instead of yielding null.
     */
    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    /**
     * A getter rather than a stored value, so each use reads whatever component FeatureComponent
     * holds at that moment.
     */
    private val graph get() = FeatureComponent.appComponent as AppComponent

    @Test
    fun logInWithTheLoginScreensErrorsAndForgottenDetails() {
        // A user who signed in on this device before, signed out since.
        StandInServer.signInNewUser(graph, "rower21")
        // The user stays known to the server but the device is signed out, so the launcher still
        // opens the onboarding start screen that start() asserts.
        graph.authServiceProvider.get().clearAuth()
        val activity = start()
        val login = openLogin(activity)
        val form = login.binding as ResetPasswordBinding
        val userName = form.headerInclude.includedBinding.editText
        val password = form.inputLayout.editTextBinding.editText
        // Order is text, hint, text, hint: both fields start empty, with a sample username and a
        // masked password as hints.
        assertEquals(listOf("", "JohnDoe", "", "********"), listOf("${userName.text}", "${userName.hint}", "${password.text}", "${password.hint}"))
        // The later tests rely on these labels: descriptionText is the create-account link and
        // titleText is "continue without login".
        assertEquals(listOf("Sign in", "Forgot password?", "Create account", "Continue without login"),
            listOf(form.submitButton, word(login, R.id.loginForgotPasswordText), form.descriptionText, form.titleText).map { (it as TextView).text.toString() })

        // Submitted with both fields empty; idle() drains the main looper so the validation errors
        // are set before they are read.
        PmOnShadows.tap(form.submitButton)
        shadowOf(Looper.getMainLooper()).idle()
        val required = activity.getString(R.string.edit_text_error_empty_field)
        // The empty-field message must appear twice, once under each field.
        assertEquals(listOf(required, required),
            listOf(form.headerInclude.errorView.text.toString(), form.inputLayout.titleView.text.toString()))

        userName.setText("rower21")
        password.setText("wrong1!")
        PmOnShadows.tap(form.submitButton)
        // The wrong password comes back as an InfoDialogFragment, which must be dismissed with its
        // positive button before the next tap can reach the screen.
        val error = dialog(activity, "the login error")
        assertTrue(texts(error.requireView()).toString(), texts(error.requireView()).any { it.contains("The user credentials were incorrect.") })
        PmOnShadows.tap(error.requireView().findViewById<View>(R.id.positiveButton)!!)

        PmOnShadows.tap(word(login, R.id.loginForgotPasswordText))
        val forgotPassword = waitFor("the forgot-password screen", { current(activity) }) { it is ForgotPasswordFragment } as ForgotPasswordFragment
        val passwordForm = forgotPassword.binding as ForgotPasswordBinding
        assertEquals(listOf("Send", "Cancel", "Forgot username?"), listOf(passwordForm.submitButton, passwordForm.cancelButton, passwordForm.usernameButton).map { it.text.toString() })
        passwordForm.usernameInput.inputField.setText("rower21")
        PmOnShadows.tap(passwordForm.submitButton)
        val passwordSent = dialog(activity, "the password reminder's dialog")
        assertEquals(listOf("rower21"), server.passwordReminders())
        assertTrue(texts(passwordSent.requireView()).toString(), texts(passwordSent.requireView()).contains("Password reset"))
        PmOnShadows.tap(passwordSent.requireView().findViewById<View>(R.id.positiveButton)!!)

        // The success dialog's answer leaves the screen; the forgotten username is the link of the forgot-password screen.
        val afterPassword = waitFor("the login screen after the reminder", { current(activity) }) { it is LoginFragment } as LoginFragment
        // The forgot-password screen is opened a second time because the forgot-username screen is
        // reached only from its link.
        PmOnShadows.tap(word(afterPassword, R.id.loginForgotPasswordText))
        val forgotAgain = waitFor("the forgot-password screen again", { current(activity) }) { it is ForgotPasswordFragment } as ForgotPasswordFragment
        PmOnShadows.tap((forgotAgain.binding as ForgotPasswordBinding).usernameButton)
        val forgotUsername = waitFor("the forgot-username screen", { current(activity) }) { it is ForgotUsernameFragment } as ForgotUsernameFragment
        val usernameForm = forgotUsername.binding as ForgotUsernameBinding
        usernameForm.emailInput.inputField.setText("rower21@example.org")
        PmOnShadows.tap(usernameForm.submitButton)
        val usernameSent = dialog(activity, "the username reminder's dialog")
        assertEquals(listOf("rower21@example.org"), server.usernameReminders())
        PmOnShadows.tap(usernameSent.requireView().findViewById<View>(R.id.positiveButton)!!)
        val backToForgotPassword = waitFor("the forgot-password screen after the reminder", { current(activity) }) { it is ForgotPasswordFragment } as ForgotPasswordFragment
        PmOnShadows.tap((backToForgotPassword.binding as ForgotPasswordBinding).cancelButton)

        val back = waitFor("the login screen again", { current(activity) }) { it is LoginFragment } as LoginFragment
        // The correct password after the earlier failure; reaching MainFragment and an
        // authenticated state together confirm the sign-in.
        StandInServer.typeAndSignIn(back, "rower21", "s3cret!")
        waitFor("the main tabs", { current(activity) }) { it is MainFragment }
        assertTrue(graph.authorizationStateProvider.get().isAuthenticated())
    }

    @Test
    fun createAnAccountFromTheLoginScreen() {
        val activity = start()
        val login = openLogin(activity)
        // Per the label check in the login test, descriptionText is the "Create account" link.
        PmOnShadows.tap((login.binding as ResetPasswordBinding).descriptionText)
        val signUp = waitFor("the sign-up screen", { current(activity) }) { it is SignUpFragment } as SignUpFragment
        val form = signUp.binding as LoginFragmentBinding
        form.userNameBinding.includedBinding.editText.setText("rower22")
        form.passwordInputLayout.editTextBinding.editText.setText("s3cret!")
        form.userNameEditText.includedBinding.editText.setText("rower22@example.org")
        form.passwordEditText.includedBinding.editText.setText("Ana")
        form.passwordBinding.includedBinding.editText.setText("Ross")
        // These two taps are expected to open a DatePickerDialog, taken as the latest dialog and
        // accepted with its preset date; idle() lets the date reach the form before submit.
        PmOnShadows.tap(form.userNameInput.root)
        PmOnShadows.tap(form.userNameInputLayout.includedBinding.editText)
        PmOnShadows.tap((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        PmOnShadows.tap(form.signInButton)

        // A made account goes back to the screen sign-up was opened from, signed in.
        waitFor("the login screen again", { current(activity) }) { it is LoginFragment }
        assertTrue(graph.authorizationStateProvider.get().isAuthenticated())
        // The user JSON from GET /api/users/me must contain the quoted new username; the body is
        // the failure message.
        assertTrue(signedInUser(), signedInUser().contains("\"rower22\""))
    }

    @Test
    fun continueWithoutLoginAndTheNextStartOpensTheMainTabs() {
        val first = start()
        val login = openLogin(first)
        // titleText is "Continue without login", which skips authentication entirely.
        PmOnShadows.tap((login.binding as ResetPasswordBinding).titleText)
        waitFor("the main tabs", { current(first) }) { it is MainFragment }
        assertFalse(graph.authorizationStateProvider.get().isAuthenticated())

        // A second activity in the same test shares the app's stored state, so it must open the
        // main tabs straight away, with no onboarding screen.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(next).toString(), current(next) is MainFragment)
    }

    // The launcher's start of a new signed-out user: the onboarding start screen with its words.
    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume; navigation can still be
        // posted, so the screen is polled for.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = waitFor("the onboarding start screen", { current(activity) }) { it is OnboardingStartFragment } as OnboardingStartFragment
        val buttons = screen.binding as ButtonPairBaseBinding
        assertEquals(listOf("Get started", "Log in"), listOf(buttons.primaryButton.text.toString(), buttons.secondaryButton.text.toString()))
        return activity
    }

    private fun openLogin(activity: MainActivity): LoginFragment {
        // The secondary button is the one start() checked as "Log in".
        PmOnShadows.tap(((current(activity) as OnboardingStartFragment).binding as ButtonPairBaseBinding).secondaryButton)
        return waitFor("the login screen", { current(activity) }) { it is LoginFragment } as LoginFragment
    }

    /**
     * The !! makes a missing id fail at once rather than as a null later.
     */
    private fun word(screen: Fragment, id: Int): TextView = screen.requireView().findViewById<TextView>(id)!!

    // The info dialog the navigation shows on top of the screen (a dialog destination is not the host's primary fragment).
    private fun dialog(activity: MainActivity, what: String): InfoDialogFragment =
        waitFor(what, {
            // The primary navigation fragment is the nav host. The newest InfoDialogFragment that
            // has a view and is not being removed is chosen, so a dialog still closing from an
            // earlier tap is skipped. waitFor returns the value once it is non-null, which the
            // trailing !! relies on.
            activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<InfoDialogFragment>().lastOrNull { it.view != null && !it.isRemoving }
        }) { it != null }!!

    // The stand-in's answer about the app's signed-in user (GET /api/users/me with the app's token).
    private fun signedInUser(): String = (graph.authorizedClientProvider.get() as OkHttpClient)
        .newCall(Request.Builder().url(server.baseUrl() + "/api/users/me").build()).execute().use { it.body!!.string() }
}
