/*
 * Builds the onboarding store over the named SharedPreferences file. It sets the flags on one
 * instance and reads them on a second instance over the same file, so the checks cover what was
 * stored rather than what one object holds in memory.
 */
package app.core2

import android.app.Application
import android.content.Context
import app.prefs.flow.PreferenceFlowHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Plain Application: the test builds what it uses itself, without the app's start (see ErgDataApplicationStartTest).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingPreferencesTest {
    /**
     * Robolectric's plain Application, which supplies the preferences file.
     */
    private val context = RuntimeEnvironment.getApplication()

    // Same chain as OnboardingPreferencesProvider -> FlowPreferencesProvider -> FlowSharedPreferencesProvider.
    private fun newStore() = OnboardingPreferences(
        PreferenceBackendAdapter(
            PreferenceFlowHolder(context.getSharedPreferences("com.ixravik.onboardingpreferences", Context.MODE_PRIVATE))
        )
    )

    @Test
    fun onboardingFlagsPersistAcrossANewInstance() {
        // A fresh store starts with onboarding not done and the loop introduction wanted.
        newStore().apply {
            assertFalse(isDone())
            assertTrue(shouldIntroduceLoop())
            setShowAfterMigration(true)
            complete()
        }

        // A second instance over the same file name reads back what the first one wrote.
        val reopened = newStore()
        assertTrue(reopened.isDone())
        // The test expects complete() to turn off the loop introduction as well as marking
        // onboarding done.
        assertFalse(reopened.shouldIntroduceLoop())
        assertTrue(reopened.shouldShowAfterMigration())
    }
}
