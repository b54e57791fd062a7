package app.usecases

import app.domain.UserProfileRepository
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class HasActiveSessionUseCase(
    private val userRepository: UserProfileRepository,
) {
    /**
     * Any exception from getCurrentProfile counts as no active session, but a cancellation of the
     * caller (the dashboard's view gone), also one that the profile load wrapped as an API error:
     * it goes on to the caller, whose check was left, not answered.
     */
    suspend operator fun invoke(): Boolean = try {
        userRepository.getCurrentProfile()
        true
    } catch (t: Exception) {
        currentCoroutineContext().ensureActive()
        false
    }
}
