/*
 * Puts a remote user service in front of a local profile store. Every profile returned by a read,
 * create or update is written to the store before it is returned. Avatar uploads go straight to
 * the service and leave the store untouched.
 */
package app.data2

import app.data.UserProfileStore
import app.domain.UserProfileRepository
import app.data3.UserRepository
import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.user.UserProfile
import java.io.File

class UserRepositoryImpl(
    private val userService: UserRepository,
    private val userPreferences: UserProfileStore
) : UserProfileRepository {
    override suspend fun getCurrentProfile(): UserProfile {
        // The weight class comes from the locally stored preferences
        return userService.getUserProfile()
            .copy(weightClass = userPreferences.weightClass)
            .also { userPreferences.saveProfile(it) }
    }

    override suspend fun uploadAvatar(file: File): String {
        return userService.uploadAvatar(file)
    }

    override suspend fun createProfile(user: User): UserProfile {
        return userService.createProfile(user).also {
            userPreferences.saveProfile(it)
        }
    }

    override suspend fun updateProfile(profile: UserProfile): UserProfile {
        // The caller's weight class is copied onto the service's reply, so it wins over whatever
        // the service returns. That merged profile is both stored and returned.
        return userService.updateProfile(profile)
            .copy(weightClass = profile.weightClass)
            .also { userPreferences.saveProfile(it) }
    }
}
