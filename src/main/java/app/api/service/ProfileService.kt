/*
 * Gets and replaces the current user's profile, and uploads a profile photo as a multipart
 * request.
 */
package app.api.service

import com.ixravik.api.models.user.ProfilePhotoResponse
import com.ixravik.api.models.user.ProfileResponse
import com.ixravik.api.models.user.UserProfileApiModel

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface ProfileService {

    @Multipart
    @POST("/api/users/me/image")
    suspend fun uploadProfilePhoto(
        @Part
        filePart: MultipartBody.Part
    ): ProfilePhotoResponse

    @GET("/api/users/me")
    suspend fun getProfile(): ProfileResponse

    @PUT("/api/users/me")
    suspend fun updateProfile(@Body user: UserProfileApiModel): ProfileResponse
}
