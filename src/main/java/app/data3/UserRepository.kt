/*
 * Suspending user profile calls: create a profile from a User, read it, update it, and upload an
 * avatar file, which returns a String.
 */
package app.data3

import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.user.UserProfile
import java.io.File

interface UserRepository {
    suspend fun createProfile(user: User): UserProfile

    suspend fun getUserProfile(): UserProfile

    suspend fun updateProfile(userProfile: UserProfile): UserProfile

    suspend fun uploadAvatar(file: File): String
}
