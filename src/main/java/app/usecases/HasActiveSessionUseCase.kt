package app.usecases

import app.domain.UserProfileRepository

class HasActiveSessionUseCase(
    private val userRepository: UserProfileRepository,
) {
    /**
     * Any exception from getCurrentProfile counts as no active session.
     */
    suspend operator fun invoke(): Boolean = try {
        userRepository.getCurrentProfile()
        true
    } catch (t: Exception) {
        false
    }
}
