package com.ixravik.featureworkout.dashboard.fragments

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.SignInResultObserver
import app.account.SignInViewModel
import app.api.service.UserService
import app.di3.ViewModelFactory
import app.di4.RetrofitFactory
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.onboarding2.OnboardingDialogFragment
import app.onboarding2.WelcomeOnboardingDialog
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.domain.models.api.requests.UserNameAndPassRequest
import com.ixravik.domain.models.user.Gender
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import onboarding.OnboardingViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import remote.RemoteModule
import retrofit2.Retrofit
import stubs.webservice.ErgDataWebService
import java.time.Duration

// The first main screen of a signed-in user runs the onboarding over the workout dashboard
// (checkOnboarding: the welcome step first); a step dialog's finish (completeOnboarding) takes it
// to its Done step, which records it; the next main screen shows no onboarding.
@RunWith(HostRunner::class)
class OnboardingOnceTest {

    companion object {
        /**
         * Shared by every test in the class: set in startServer before any test runs and passed to
         * StandInServer.stop after all of them.
         */
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    /**
     * A getter, so each use reads the current FeatureComponent.appComponent; the cast throws if
     * that is not an AppComponent.
     */
    private val graph get() = FeatureComponent.appComponent as AppComponent

    @Test
    fun onboardingRunsOnTheFirstMainScreenAndNotAgain() {
        seedUser("rower41", "s3cret!")
        signIn("rower41", "s3cret!")
        // Precondition: right after sign-in onboarding is not done, so the later true comes from
        // this run's completeOnboarding.
        assertFalse(graph.onboardingPreferencesProvider.get().isDone())

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { welcome(first.get().supportFragmentManager) != null }
        val onboarding = ViewModelProvider(first.get())[OnboardingViewModel::class.java]
        // The welcome step is step 0.
        assertEquals(0, onboarding.stepNumber.value)
        (welcome(first.get().supportFragmentManager) as OnboardingDialogFragment<*>).completeOnboarding()
        waitFor { graph.onboardingPreferencesProvider.get().isDone() }
        assertTrue(graph.onboardingPreferencesProvider.get().isDone())
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        // There is nothing to wait for here, so three seconds of looper time pass before the
        // absence is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(welcome(second.get().supportFragmentManager))
        // Null rather than 0 means the second screen's onboarding model never set a step.
        assertNull(ViewModelProvider(second.get())[OnboardingViewModel::class.java].stepNumber.value)
    }

    // The welcome step's dialog, wherever the dashboard's onboarding host put it.
    private fun welcome(manager: FragmentManager): Fragment? {
        for (fragment in manager.fragments) {
            if (fragment is WelcomeOnboardingDialog) return fragment
            // Searches depth first, so a dialog nested in a child fragment's manager is found; the
            // first match wins.
            welcome(fragment.childFragmentManager)?.let { return it }
        }
        return null
    }

    // As LoginFormClickListener does once both fields are filled.
    private fun signIn(user: String, password: String) {
        graph.analyticsHelperProvider.get().flush()
        // Settings kept on this device are pushed at sign-in (the seeded user has none on the server yet).
        graph.notifySettingsSyncPreferencesProvider.get().setDirty(true)
        val signIn = ViewModelFactory(AppComponent.viewModelMap(graph)).create(SignInViewModel::class.java)
        signIn.signIn.launch(signIn.viewModelScope, UserNameAndPassRequest(user, password), SignInResultObserver(signIn, user))
        // Either outcome ends the wait, so the next assert can tell a failed sign-in from a slow
        // one.
        waitFor { signIn.isSignedIn.value == true || signIn.signInError.value != null }
        assertNull(signIn.signInError.value)
    }

    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds, each moving the main looper 100 ms ahead and sleeping 50 ms for work
        // on other threads; if done never holds it returns anyway, leaving the caller's assertions
        // to fail.
        for (step in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    // A user made on the stand-in by another client (POST /api/users).
    private fun seedUser(user: String, password: String) = runBlocking {
        val moshi = RemoteModule().provideMoshi()
        val plain = RetrofitFactory({ OkHttpClient() }, { moshi }, 0).get() as Retrofit
        // createUser is a suspend call, hence runBlocking; the client is built on a bare
        // OkHttpClient.
        plain.create(UserService::class.java).createUser(
            UserApiModel(user, "Di", "Reed", Gender.Female, password, "1990-02-03", "$user@example.org", "GB", true)
        )
    }
}
