package app.usecases

import android.app.Application
import app.domain.UserProfileRepository
import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.user.UserProfile
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The dashboard's session check: a profile that fails to load means no session (the dashboard then
// signs out), while a check cancelled as the user leaves the workout tab answers nothing, so the
// user is not signed out, and the settings not cleared, for leaving the tab while the profile loads.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HasActiveSessionUseCaseTest {
    private fun check(profile: suspend () -> UserProfile) = HasActiveSessionUseCase(object : UserProfileRepository {
        override suspend fun createProfile(user: User): UserProfile = TODO()
        override suspend fun getCurrentProfile(): UserProfile = profile()
        override suspend fun updateProfile(userProfile: UserProfile): UserProfile = TODO()
        override suspend fun uploadAvatar(file: File): String = TODO()
    })

    @Test
    fun aFailedProfileIsNoSessionAndALeftCheckAnswersNothing() = runBlocking {
        assertFalse(check { throw IOException("no connection") }())

        var answer: Boolean? = null
        // The remote profile load hands the cancellation on wrapped, as an API error.
        val dashboardCheck = launch(start = CoroutineStart.UNDISPATCHED) { answer = check { runCatching { awaitCancellation() }.getOrElse { throw IOException(it) } }() }
        dashboardCheck.cancelAndJoin()
        assertNull(answer)
    }
}
