/*
 * The stored username is what gets converted and used as the weight class.
 */
package app.usecases

import com.ixravik.domain.models.user.UserProfile
import com.ixravik.domain.models.workout.enums.WeightClass
import app.data.CredentialsStore
import app.domain.UserProfileRepository
import app.template.WeightClassConverter

/**
 * Moves the weight class kept in the deprecated preferences into the user profile,
 * then clears the deprecated entry.
 */
class MigrateLegacyWeightClassUseCase(
    private val deprecatedWeightClassPreferences: CredentialsStore,
    private val userRepository: UserProfileRepository,
    private val mapper: WeightClassConverter
) {

    suspend fun run() {
        if (deprecatedWeightClassPreferences.hasCredentials()) {
            val userName = deprecatedWeightClassPreferences.getUsername()
            // If the converter returns anything other than a WeightClass, this cast throws, and
            // nothing is written or cleared.
            val weightClass = mapper.convert(userName) as WeightClass
            val updated = userRepository.getCurrentProfile().copy(weightClass = weightClass)
            userRepository.updateProfile(updated)
            // Clearing comes last, so a failed conversion or profile update leaves the old entry
            // in place for the next run.
            deprecatedWeightClassPreferences.clearCredentials()
        }
    }
}
