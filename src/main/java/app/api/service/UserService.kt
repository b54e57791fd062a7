/*
 * Creates a user account by posting the model and returns the server's parsed user response.
 */
package app.api.service

import com.ixravik.api.models.user.UserApiModel
import com.ixravik.api.models.user.UserResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {
    @POST("/api/users")
    suspend fun createUser(@Body user: UserApiModel): UserResponse
}
