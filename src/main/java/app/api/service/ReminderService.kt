/*
 * Posts password and username reminder requests. Both return Response<Unit>, so the caller judges
 * success from the status code alone, since no body is read.
 */
package app.api.service

import com.ixravik.api.models.reminders.PasswordReminderApiModel
import com.ixravik.api.models.reminders.UsernameReminderApiModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ReminderService {
    @POST("/api/reminder/password")
    suspend fun sendPasswordReminder(@Body reminder: PasswordReminderApiModel): Response<Unit>

    @POST("/api/reminder/username")
    suspend fun sendUsernameReminder(@Body reminder: UsernameReminderApiModel): Response<Unit>
}
