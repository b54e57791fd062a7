/*
 * Implements the user repository over two remote endpoints: one creates accounts, the other reads
 * and updates profiles and uploads avatars. Each method builds its request inside
 * runWithErrorReporting and awaits the endpoint call there. It then maps the response's data field
 * to a domain model, or returns it as is. When data is null, a method throws the result of
 * CommonUtils.toApiError, built with the shared moshi instance, instead of returning.
 */
package api.services

import app.api.service.ProfileService
import app.api.service.UserService
import api.service.BaseRemoteDataSource
import app.compose.AppUtils
import app.core3.CommonUtils
import com.ixravik.api.models.user.ProfilePhotoResponse
import com.ixravik.api.models.user.ProfileResponse
import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.user.UserProfileApiModel
import com.ixravik.api.models.user.UserResponse
import com.ixravik.domain.models.user.User
import com.ixravik.domain.models.user.UserProfile
import com.squareup.moshi.Moshi
import app.data3.UserRepository
import workout.support.AnalyticsListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Description:
 * This class provides the remote implementation of [UserRepository]
 *
 */

class DefaultUserService(
    override val analyticsHelper: AnalyticsListener,
    private val createUserEndpoint: UserService,
    private val userProfileEndpoint: ProfileService,
    moshi: Moshi
) : BaseRemoteDataSource(moshi), UserRepository {

    /**
     * Reads the current profile and converts its data through AppUtils.toUserProfile, the same
     * mapping used after creating and updating.
     */
    override suspend fun getUserProfile(): UserProfile {
        val response: ProfileResponse =
            runWithErrorReporting { userProfileEndpoint.getProfile() }

        return response.data?.let(AppUtils::toUserProfile)
            ?: throw CommonUtils.toApiError(IllegalStateException("Data is null"),
                moshi)

    }

    /**
     * Returns the response's data string as is; a missing payload is thrown as an API error like
     * the other methods.
     */
    override suspend fun uploadAvatar(file: File): String {
        val response: ProfilePhotoResponse =
            runWithErrorReporting {
                val name = file.name
                // The part is sent under the form field "image", with the file's own name and a
                // wildcard image media type.
                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val imageBody: MultipartBody.Part =
                    MultipartBody.Part.createFormData("image", name, requestFile)
                userProfileEndpoint.uploadProfilePhoto(imageBody)
            }

        return response.data ?: throw CommonUtils.toApiError(IllegalStateException("Data is null"),
            moshi)

    }

    override suspend fun createProfile(user: User): UserProfile {
        val response: UserResponse = runWithErrorReporting {
            // A new formatter per call means no instance is shared between concurrent calls;
            // Locale.ENGLISH keeps digits ASCII, so a birth date formats like 1990-03-07.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Arguments are positional, so their order must match the UserApiModel constructor.
            val request = UserApiModel(
                user.username,
                user.firstName,
                user.lastName,
                user.gender,
                user.password,
                sdf.format(user.dateOfBirth),
                user.email,
                user.country.code,
                user.emailPermission
            )
            createUserEndpoint.createUser(request)
        }
        return response.data?.let(AppUtils::toUserProfile)
            ?: throw CommonUtils.toApiError(IllegalStateException("Data is null"),
                moshi)
    }

    override suspend fun updateProfile(profile: UserProfile): UserProfile {
        val response: ProfileResponse = runWithErrorReporting {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            // Positional like the create request; a weight of 72.5 is sent as 7250.0, and a null
            // weight stays null.
            val request = UserProfileApiModel(
                profile.username,
                profile.firstName,
                profile.lastName,
                profile.gender,
                sdf.format(profile.dateOfBirth),
                profile.email,
                profile.country.code,
                profile.maxHeartRate,
                profile.photoUrl,
                // The API expects the weight scaled by 100
                profile.userWeight?.times(100.0)
            )
            // The endpoint's response is mapped back to a fresh UserProfile rather than echoing
            // the profile passed in.
            userProfileEndpoint.updateProfile(request)
        }
        return response.data?.let(AppUtils::toUserProfile)
            ?: throw CommonUtils.toApiError(IllegalStateException("Data is null"),
                moshi)
    }
}
