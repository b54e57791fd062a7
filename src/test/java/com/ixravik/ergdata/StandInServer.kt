package com.ixravik.ergdata

import androidx.lifecycle.viewModelScope
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.UserService
import app.createaccount.binding.ResetPasswordBinding
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di5.AppComponent
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.featurelogin.fragments.LoginFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService

/**
 * The web-service stand-in of a test class: started on a free port of 127.0.0.1 with the app pointed
 * at it (the ergdata.server setting) before the application is created, since the app builds its
 * Retrofit clients while it starts; stopped with the setting cleared after the class.
 */
object StandInServer {
    fun start(): ErgDataWebService = ErgDataWebService.start(0).also { System.setProperty(ServerUrl.PROPERTY, it.baseUrl()) }

    fun stop(server: ErgDataWebService) {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    // A new user of the stand-in, made as the website or another client makes one (POST /api/users,
    // no settings saved), signed in through the app's sign-in (a signed-out app logs out at start,
    // which clears the app's settings).
    fun signInNewUser(graph: AppComponent, user: String) {
        val moshi = RemoteModule().provideMoshi()
        runBlocking {
            (RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit).create(UserService::class.java).createUser(
                UserApiModel(user, "Di", "Reed", Gender.Female, "s3cret!", "1990-02-03", "$user@example.org", "GB", true)
            )
        }
        signIn(graph, user)
    }

    // A user of the stand-in (password "s3cret!") signed in through the app's sign-in, as its login form
    // does: it loads the user's settings from the stand-in.
    fun signIn(graph: AppComponent, user: String) {
        graph.analyticsHelperProvider.get().flush()
        val signIn = ViewModelFactory(AppComponent.viewModelMap(graph)).create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest(user, "s3cret!"), SignInResultObserver(signIn, user))
        waitFor("the sign-in", { signIn.isSignedIn.value == true || signIn.signInError.value != null }) { it }
        assertTrue(signIn.authorizationStateProvider.isAuthenticated())
    }

    // The login screen's form as a user fills it: the user name and password typed, "Sign in" tapped.
    fun typeAndSignIn(login: LoginFragment, user: String, password: String) {
        val form = login.binding as ResetPasswordBinding
        form.headerInclude.includedBinding.editText.setText(user)
        form.inputLayout.editTextBinding.editText.setText(password)
        PmOnShadows.tap(form.submitButton)
    }
}
