/*
 * Contract for the user profile: create from a User, get the current one, update it, and upload an
 * avatar file for a String.
 */
package app.domain

import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.user.UserProfile
import java.io.File

interface UserProfileRepository {
    suspend fun createProfile(user: User): UserProfile

    suspend fun getCurrentProfile(): UserProfile

    suspend fun updateProfile(userProfile: UserProfile): UserProfile

    suspend fun uploadAvatar(file: File): String
}
