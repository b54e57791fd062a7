package app.usecases

import app.domain.UserProfileRepository
import kotlinx.coroutines.CancellationException

class HasActiveSessionUseCase(
    private val userRepository: UserProfileRepository,
) {
    /**
     * Any exception from getCurrentProfile counts as no active session, but a cancellation: it
     * goes on to the caller, whose check was left (the dashboard's view gone), not answered.
     */
    suspend operator fun invoke(): Boolean = try {
        userRepository.getCurrentProfile()
        true
    } catch (t: CancellationException) {
        throw t
    } catch (t: Exception) {
        false
    }
}
